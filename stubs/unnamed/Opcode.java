// Stand-in for the ads SDK's opcode enum: the 66 names the table uses, then 16 codes it
// gives no entry (UNMAPPED_*). Opcode k has code -(k+1) and sits in register k.
package unnamed;

public enum Opcode {
  p, CONST_0, CONST_1, CONST_2, CONST_3, CONST_4, CONST_7, CONST_MINUS_1, CONST_MINUS_2,
  y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
  a0, b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, u0, v0,
  w0, x0, y0, z0, A0, B0, C0,
  UNMAPPED_1, UNMAPPED_2, UNMAPPED_3, UNMAPPED_4, UNMAPPED_5, UNMAPPED_6, UNMAPPED_7,
  UNMAPPED_8, UNMAPPED_9, UNMAPPED_10, UNMAPPED_11, UNMAPPED_12, UNMAPPED_13, UNMAPPED_14,
  UNMAPPED_15, UNMAPPED_16
}
