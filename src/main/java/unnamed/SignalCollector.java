package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public class SignalCollector implements IntSink, ValueSupplier, DatabaseTask, ResultCallback {
    public Object state;
    public boolean initialized;

    public SignalCollector(final int mode) {
        switch (mode) {
            case 8:
                state = new SparseBooleanArray();
                return;
            default: {
                final RegisterFile registers = new RegisterFile(1);
                final DecoderConfig config = new DecoderConfig(9);
                final PlainDecoder decoder = new PlainDecoder(false);
                final BytecodeReader reader = new BytecodeReader(SourceKind.DEFAULT, 0, decoder);
                reader.decoderConfig = config;
                state = new Interpreter(registers, reader);
                this.initialized = false;
                return;
            }
        }
    }

    @Override
    public void onFailure(final Throwable throwable) {
        AdLog.warn("Failed to get signals bundle");
    }

    @Override
    public Object createBundle() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) state, initialized);
    }

    public void clearInitialized() {
        this.initialized = false;
    }

    public void onKeyEventHandled(final boolean handled) {
        if (this.initialized) {
            Errors.fail("The onKeyEventHandledCallback should be called exactly once.");
            return;
        }
        this.initialized = true;
        final KeyEventState keyState = (KeyEventState) this.state;
        --keyState.pendingCount;
        keyState.handled |= handled;
        if (keyState.pendingCount == 0 && !keyState.handled) {
            ((ServiceHolder) keyState.dispatcher).dispatchKeyEvent((KeyEvent) keyState.event);
        }
    }

    public void appendChar(final char c) {
        final WorkBuffer buffer = (WorkBuffer) this.state;
        buffer.ensureCapacity(buffer.size, 1);
        ((char[]) buffer.data)[buffer.size++] = c;
    }

    @Override
    public void parseAdTypes(final Object result) {
        final SignalsRequest request = (SignalsRequest) this.state;
        final Bundle bundle = (Bundle) result;
        if (!((CancellationFlag) request.cancellation).isSet()) {
            final Object value = bundle.get("ad_types");
            List<String> adTypes;
            if (value instanceof List) {
                final List list = (List) value;
                final ArrayList<String> filtered = new ArrayList<String>(list.size());
                for (final Object next : list) {
                    if (next instanceof String) {
                        filtered.add((String) next);
                    }
                }
                adTypes = Collections.unmodifiableList(filtered);
            }
            else if (value instanceof String[]) {
                final List listFromArray = Arrays.asList((Object[]) value);
                final ArrayList<String> filteredArray = new ArrayList<String>(listFromArray.size());
                for (final Object next : listFromArray) {
                    if (next instanceof String) {
                        filteredArray.add((String) next);
                    }
                }
                adTypes = Collections.unmodifiableList(filteredArray);
            }
            else {
                adTypes = Collections.emptyList();
            }
            final ArrayList adFormats = new ArrayList();
            for (final String s : adTypes) {
                AdFormat format;
                switch (s) {
                    default: {
                        format = AdFormat.AD_FORMAT_TYPE_UNSPECIFIED;
                        break;
                    }
                    case "rewarded": {
                        format = AdFormat.REWARD_BASED_VIDEO_AD;
                        break;
                    }
                    case "native": {
                        format = AdFormat.NATIVE_APP_INSTALL;
                        break;
                    }
                    case "interstitial": {
                        format = AdFormat.INTERSTITIAL;
                        break;
                    }
                    case "banner": {
                        format = AdFormat.BANNER;
                        break;
                    }
                }
                adFormats.add(format);
            }
            final int activeNetwork = Bundles.getChild("network", Bundles.getChild("device", bundle)).getInt("active_network_state", -1);
            final NetworkState networkState = SignalsRequest.NETWORK_STATES.get(activeNetwork, NetworkState.UNSPECIFIED);
            final MessageBuilder builder = RequestSignals.newBuilder();
            final int count = bundle.getInt("cnt", -2);
            final int networkType = bundle.getInt("", 0);
            int generation = 2;
            if (count == -1) {
                request.countState = 2;
            }
            else {
                request.countState = 1;
                if (count != 0) {
                    if (count != 1) {
                        builder.ensureMutable();
                        ((RequestSignals) builder.message).setRequestCount(1);
                    }
                    else {
                        builder.ensureMutable();
                        ((RequestSignals) builder.message).setRequestCount(3);
                    }
                }
                else {
                    builder.ensureMutable();
                    ((RequestSignals) builder.message).setRequestCount(2);
                }
                // Telephony network type grouped into a cellular generation.
                switch (networkType) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16: {
                        break;
                    }
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17: {
                        generation = 3;
                        break;
                    }
                    case 13: {
                        generation = 4;
                        break;
                    }
                    default: {
                        generation = 1;
                        break;
                    }
                }
                builder.ensureMutable();
                ((RequestSignals) builder.message).setCellularGeneration(generation);
            }
            final RequestSignals signals = (RequestSignals) builder.build();
            final SignalsTask task = new SignalsTask(this, this.initialized, adFormats, signals, networkState);
            ((TaskExecutor) request.executor).execute(task);
        }
    }

    @Override
    public void appendValue(final IntSource source, final int n) {
        final StringBuilder sb = (StringBuilder) this.state;
        if (this.initialized) {
            this.initialized = false;
        }
        else {
            sb.append(", ");
        }
        sb.append(n);
    }

    public void appendJsonString(final String chars) {
        chars.getClass();
        final WorkBuffer buffer = (WorkBuffer) this.state;
        buffer.ensureCapacity(buffer.size, chars.length() + 2);
        final char[] data = (char[]) buffer.data;
        final int start = buffer.size;
        data[start] = '\"';
        final int from = start + 1;
        final int length = chars.length();
        chars.getChars(0, length, data, from);
        final int end = from + length;
        for (int i = from; i < end; ++i) {
            final char c = data[i];
            if (c < JsonEscapes.MARKERS.length && JsonEscapes.MARKERS[c] != 0) {
                // Rewrite the rest of the string from the first character that needs escaping.
                for (int remaining = chars.length(), index = i - from; index < remaining; ++index) {
                    buffer.ensureCapacity(i, 2);
                    final char ch = chars.charAt(index);
                    if (ch < JsonEscapes.MARKERS.length) {
                        final byte marker = JsonEscapes.MARKERS[ch];
                        if (marker != 0) {
                            if (marker != 1) {
                                ((char[]) buffer.data)[i++] = '\\';
                                ((char[]) buffer.data)[i++] = (char) marker;
                                buffer.size = i;
                            }
                            else {
                                final String replacement = JsonEscapes.REPLACEMENTS[ch];
                                replacement.getClass();
                                buffer.ensureCapacity(i, replacement.length());
                                final char[] array = (char[]) buffer.data;
                                replacement.getChars(0, replacement.length(), array, i);
                                buffer.size = i + replacement.length();
                                i += replacement.length();
                            }
                        }
                        else {
                            ((char[]) buffer.data)[i++] = ch;
                        }
                    }
                    else {
                        ((char[]) buffer.data)[i++] = ch;
                    }
                }
                buffer.ensureCapacity(i, 1);
                ((char[]) buffer.data)[i] = '\"';
                buffer.size = i + 1;
                return;
            }
        }
        data[end] = '\"';
        buffer.size = end + 1;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void initSignalTable() throws VmException {
        final Interpreter interpreter = (Interpreter) this.state;
        final boolean initialized = this.initialized;
        final String message = StringDecoder.decode("");
        if (!initialized) {
            try {
                if (false) {
                    throw (SetupException) null;
                }
                final HashMap byCode = Opcodes.byCode;
                final Assembler assembler = new Assembler(4);
                assembler.put(Opcode.p, Value.ofHandler(SecondaryHandlers.s));
                assembler.put(Opcode.CONST_0, Literals.ofLong(0L));
                assembler.put(Opcode.CONST_1, Literals.ofLong(1L));
                assembler.put(Opcode.CONST_2, Literals.ofLong(2L));
                assembler.put(Opcode.CONST_3, Literals.ofLong(3L));
                assembler.put(Opcode.CONST_4, Literals.ofLong(4L));
                assembler.put(Opcode.CONST_7, Literals.ofLong(7L));
                assembler.put(Opcode.CONST_MINUS_1, Literals.ofLong(-1L));
                assembler.put(Opcode.CONST_MINUS_2, Literals.ofLong(-2L));
                assembler.put(Opcode.y, Value.ofHandler(PrimaryHandlers.b));
                assembler.put(Opcode.z, Value.ofHandler(PrimaryHandlers.d));
                assembler.put(Opcode.A, Value.ofHandler(PrimaryHandlers.j));
                assembler.put(Opcode.B, Value.ofHandler(PrimaryHandlers.k));
                assembler.put(Opcode.C, Value.ofHandler(PrimaryHandlers.n));
                assembler.put(Opcode.D, Value.ofHandler(SecondaryHandlers.n));
                assembler.put(Opcode.E, Value.ofHandler(PrimaryHandlers.f));
                assembler.put(Opcode.F, Value.ofHandler(PrimaryHandlers.g));
                assembler.put(Opcode.G, Value.ofHandler(PrimaryHandlers.h));
                assembler.put(Opcode.H, Value.ofHandler(PrimaryHandlers.i));
                assembler.put(Opcode.I, Value.ofHandler(SecondaryHandlers.h));
                assembler.put(Opcode.J, Value.ofHandler(SecondaryHandlers.j));
                assembler.put(Opcode.L, Value.ofHandler(PrimaryHandlers.o));
                assembler.put(Opcode.M, Value.ofHandler(PrimaryHandlers.p));
                assembler.put(Opcode.N, Value.ofHandler(PrimaryHandlers.s));
                assembler.put(Opcode.O, Value.ofHandler(PrimaryHandlers.t));
                assembler.put(Opcode.P, Value.ofHandler(PrimaryHandlers.u));
                assembler.put(Opcode.Q, Value.ofHandler(PrimaryHandlers.v));
                assembler.put(Opcode.R, Value.ofHandler(SecondaryHandlers.b));
                assembler.put(Opcode.S, Value.ofHandler(SecondaryHandlers.d));
                assembler.put(Opcode.T, Value.ofHandler(SecondaryHandlers.e));
                assembler.put(Opcode.U, Value.ofHandler(SecondaryHandlers.f));
                assembler.put(Opcode.V, Value.ofHandler(SecondaryHandlers.k));
                assembler.put(Opcode.W, Value.ofHandler(SecondaryHandlers.l));
                assembler.put(Opcode.X, Value.ofHandler(SecondaryHandlers.p));
                assembler.put(Opcode.Y, Value.ofHandler(SecondaryHandlers.q));
                assembler.put(Opcode.Z, Value.ofHandler(SecondaryHandlers.u));
                assembler.put(Opcode.a0, Value.ofHandler(SecondaryHandlers.v));
                assembler.put(Opcode.b0, Value.ofHandler(TertiaryHandlers.b));
                assembler.put(Opcode.c0, Value.ofHandler(TertiaryHandlers.d));
                assembler.put(Opcode.j0, Value.ofHandler(TertiaryHandlers.e));
                assembler.put(Opcode.d0, Value.ofHandler(TertiaryHandlers.j));
                assembler.put(Opcode.e0, Value.ofHandler(TertiaryHandlers.k));
                assembler.put(Opcode.f0, Value.ofHandler(TertiaryHandlers.n));
                assembler.put(Opcode.g0, Value.ofHandler(TertiaryHandlers.q));
                assembler.put(Opcode.h0, Value.ofHandler(PrimaryHandlers.q));
                assembler.put(Opcode.i0, Value.ofHandler(TertiaryHandlers.l));
                assembler.put(Opcode.k0, Value.ofHandler(PrimaryHandlers.l));
                assembler.put(Opcode.l0, Value.ofHandler(TertiaryHandlers.g));
                assembler.put(Opcode.m0, Value.ofHandler(TertiaryHandlers.h));
                assembler.put(Opcode.K, Value.ofHandler(SecondaryHandlers.i));
                assembler.put(Opcode.n0, Value.ofHandler(TertiaryHandlers.p));
                assembler.put(Opcode.o0, Value.ofHandler(SecondaryHandlers.m));
                assembler.put(Opcode.p0, Value.ofHandler(TertiaryHandlers.o));
                assembler.put(Opcode.q0, Value.ofHandler(SecondaryHandlers.c));
                assembler.put(Opcode.r0, Value.ofHandler(TertiaryHandlers.c));
                assembler.put(Opcode.s0, Value.ofHandler(PrimaryHandlers.r));
                assembler.put(Opcode.t0, Value.ofHandler(TertiaryHandlers.m));
                assembler.put(Opcode.u0, Value.ofHandler(PrimaryHandlers.e));
                assembler.put(Opcode.v0, Value.ofHandler(TertiaryHandlers.f));
                assembler.put(Opcode.w0, Value.ofHandler(SecondaryHandlers.t));
                assembler.put(Opcode.x0, Value.ofHandler(PrimaryHandlers.c));
                assembler.put(Opcode.y0, Value.ofHandler(TertiaryHandlers.i));
                assembler.put(Opcode.z0, Value.ofHandler(SecondaryHandlers.o));
                assembler.put(Opcode.A0, Value.ofHandler(PrimaryHandlers.m));
                assembler.put(Opcode.B0, Value.ofHandler(SecondaryHandlers.r));
                assembler.put(Opcode.C0, Value.ofHandler(SecondaryHandlers.g));
                final OpcodeMap table = assembler.build(true);
                long code = -1L;
                while (code >= -82L) {
                    final Opcode opcode = (Opcode) byCode.get(code);
                    if (opcode != null) {
                        interpreter.registers.push(table.get(opcode));
                        --code;
                    }
                    else {
                        final StringBuilder sb = new StringBuilder(String.valueOf(code).length() + 36);
                        sb.append(message);
                        sb.append(code);
                        throw new OpcodeException(sb.toString(), 0);
                    }
                }
                for (int j = 82; j < 1159; ++j) {
                    interpreter.registers.push(Value.of(null));
                }
            }
            catch (SetupException e) {
                throw new VmException(FailureStage.TABLE, e);
            }
            this.initialized = true;
            return;
        }
    }

    public void setFlag(final int n) {
        StateChecks.require(!this.initialized);
        ((SparseBooleanArray) this.state).append(n, true);
    }

    public void logBillingEvent(final BillingEvent event) {
        if (this.initialized) {
            BillingLogger.warn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventTransport) this.state).send(new TransportEvent(event, EventPriority.DEFAULT), new TransportCallback(3));
        }
        catch (Throwable t) {
            BillingLogger.warn("BillingLogger", "logging failed.");
        }
    }

    public Object run(final Optional optional) throws VmException, InvalidProgramException {
        final Interpreter interpreter = (Interpreter) this.state;
        try {
            if (false) {
                throw (SetupException) null;
            }
            if (false) {
                throw (StateException) null;
            }
            if (!this.initialized) {
                final String message = StringDecoder.decode("");
                try {
                    if (false) {
                        throw (SetupException) null;
                    }
                    final HashMap byCode = Opcodes.byCode;
                    final Assembler assembler = new Assembler(12, (byte) 0);
                    assembler.put(Opcode.p, Value.ofHandler(SecondaryHandlers.s));
                    assembler.put(Opcode.CONST_0, Literals.ofLong(0L));
                    assembler.put(Opcode.CONST_1, Literals.ofLong(1L));
                    assembler.put(Opcode.CONST_2, Literals.ofLong(2L));
                    assembler.put(Opcode.CONST_3, Literals.ofLong(3L));
                    assembler.put(Opcode.CONST_4, Literals.ofLong(4L));
                    assembler.put(Opcode.CONST_7, Literals.ofLong(7L));
                    assembler.put(Opcode.CONST_MINUS_1, Literals.ofLong(-1L));
                    assembler.put(Opcode.CONST_MINUS_2, Literals.ofLong(-2L));
                    assembler.put(Opcode.y, Value.ofHandler(PrimaryHandlers.b));
                    assembler.put(Opcode.z, Value.ofHandler(PrimaryHandlers.d));
                    assembler.put(Opcode.A, Value.ofHandler(PrimaryHandlers.j));
                    assembler.put(Opcode.B, Value.ofHandler(PrimaryHandlers.k));
                    assembler.put(Opcode.C, Value.ofHandler(PrimaryHandlers.n));
                    assembler.put(Opcode.D, Value.ofHandler(SecondaryHandlers.n));
                    assembler.put(Opcode.E, Value.ofHandler(PrimaryHandlers.f));
                    assembler.put(Opcode.F, Value.ofHandler(PrimaryHandlers.g));
                    assembler.put(Opcode.G, Value.ofHandler(PrimaryHandlers.h));
                    assembler.put(Opcode.H, Value.ofHandler(PrimaryHandlers.i));
                    assembler.put(Opcode.I, Value.ofHandler(SecondaryHandlers.h));
                    assembler.put(Opcode.J, Value.ofHandler(SecondaryHandlers.j));
                    assembler.put(Opcode.L, Value.ofHandler(PrimaryHandlers.o));
                    assembler.put(Opcode.M, Value.ofHandler(PrimaryHandlers.p));
                    assembler.put(Opcode.N, Value.ofHandler(PrimaryHandlers.s));
                    assembler.put(Opcode.O, Value.ofHandler(PrimaryHandlers.t));
                    assembler.put(Opcode.P, Value.ofHandler(PrimaryHandlers.u));
                    assembler.put(Opcode.Q, Value.ofHandler(PrimaryHandlers.v));
                    assembler.put(Opcode.R, Value.ofHandler(SecondaryHandlers.b));
                    assembler.put(Opcode.S, Value.ofHandler(SecondaryHandlers.d));
                    assembler.put(Opcode.T, Value.ofHandler(SecondaryHandlers.e));
                    assembler.put(Opcode.U, Value.ofHandler(SecondaryHandlers.f));
                    assembler.put(Opcode.V, Value.ofHandler(SecondaryHandlers.k));
                    assembler.put(Opcode.W, Value.ofHandler(SecondaryHandlers.l));
                    assembler.put(Opcode.X, Value.ofHandler(SecondaryHandlers.p));
                    assembler.put(Opcode.Y, Value.ofHandler(SecondaryHandlers.q));
                    assembler.put(Opcode.Z, Value.ofHandler(SecondaryHandlers.u));
                    assembler.put(Opcode.a0, Value.ofHandler(SecondaryHandlers.v));
                    assembler.put(Opcode.b0, Value.ofHandler(TertiaryHandlers.b));
                    assembler.put(Opcode.c0, Value.ofHandler(TertiaryHandlers.d));
                    assembler.put(Opcode.j0, Value.ofHandler(TertiaryHandlers.e));
                    assembler.put(Opcode.d0, Value.ofHandler(TertiaryHandlers.j));
                    assembler.put(Opcode.e0, Value.ofHandler(TertiaryHandlers.k));
                    assembler.put(Opcode.f0, Value.ofHandler(TertiaryHandlers.n));
                    assembler.put(Opcode.g0, Value.ofHandler(TertiaryHandlers.q));
                    assembler.put(Opcode.h0, Value.ofHandler(PrimaryHandlers.q));
                    assembler.put(Opcode.i0, Value.ofHandler(TertiaryHandlers.l));
                    assembler.put(Opcode.k0, Value.ofHandler(PrimaryHandlers.l));
                    assembler.put(Opcode.l0, Value.ofHandler(TertiaryHandlers.g));
                    assembler.put(Opcode.m0, Value.ofHandler(TertiaryHandlers.h));
                    assembler.put(Opcode.K, Value.ofHandler(SecondaryHandlers.i));
                    assembler.put(Opcode.n0, Value.ofHandler(TertiaryHandlers.p));
                    assembler.put(Opcode.o0, Value.ofHandler(SecondaryHandlers.m));
                    assembler.put(Opcode.p0, Value.ofHandler(TertiaryHandlers.o));
                    assembler.put(Opcode.q0, Value.ofHandler(SecondaryHandlers.c));
                    assembler.put(Opcode.r0, Value.ofHandler(TertiaryHandlers.c));
                    assembler.put(Opcode.s0, Value.ofHandler(PrimaryHandlers.r));
                    assembler.put(Opcode.t0, Value.ofHandler(TertiaryHandlers.m));
                    assembler.put(Opcode.u0, Value.ofHandler(PrimaryHandlers.e));
                    assembler.put(Opcode.v0, Value.ofHandler(TertiaryHandlers.f));
                    assembler.put(Opcode.w0, Value.ofHandler(SecondaryHandlers.t));
                    assembler.put(Opcode.x0, Value.ofHandler(PrimaryHandlers.c));
                    assembler.put(Opcode.y0, Value.ofHandler(TertiaryHandlers.i));
                    assembler.put(Opcode.z0, Value.ofHandler(SecondaryHandlers.o));
                    assembler.put(Opcode.A0, Value.ofHandler(PrimaryHandlers.m));
                    assembler.put(Opcode.B0, Value.ofHandler(SecondaryHandlers.r));
                    assembler.put(Opcode.C0, Value.ofHandler(SecondaryHandlers.g));
                    final OpcodeMap table = assembler.buildTable();
                    for (long code = -1L; code >= -82L; --code) {
                        final Opcode opcode = (Opcode) byCode.get(code);
                        if (opcode == null) {
                            final StringBuilder sb = new StringBuilder(String.valueOf(code).length() + 36);
                            sb.append(message);
                            sb.append(code);
                            throw new OpcodeException(sb.toString());
                        }
                        interpreter.registers.push(table.get(opcode));
                    }
                    for (int j = 82; j < 1159; ++j) {
                        interpreter.registers.push(Value.of(null));
                    }
                }
                catch (SetupException e) {
                    throw new VmException(FailureStage.TABLE, e);
                }
                this.initialized = true;
            }
            final BytecodeReader reader = interpreter.reader;
            BytecodeReader current;
            try {
                if (false) {
                    throw (SeekException) null;
                }
                if (false) {
                    throw (ReadException) null;
                }
                current = interpreter.reader;
                reader.seek(0L);
            }
            catch (SeekException | ReadException e) {
                throw new AssertionError(StringDecoder.decode(""), e);
            }
            reader.decoder = new PlainDecoder(9);
            final String magicPrefix = StringDecoder.decode("");
            final String versionPrefix = StringDecoder.decode("");
            int header;
            try {
                header = current.readInt();
            }
            catch (ReadException e) {
                throw new InvalidProgramException(StringDecoder.decode(""), e);
            }
            // Header: magic in the low half, format version in the high half.
            final int magic = header << 16 >> 16;
            final int version = header >> 16 << 16 >> 16;
            if (magic != -14426) {
                throw new InvalidProgramException(magicPrefix.concat(String.format(StringDecoder.decode(""), Short.valueOf((short) magic))));
            }
            if (version != 5) {
                throw new InvalidProgramException(versionPrefix.concat(String.format(StringDecoder.decode(""), Short.valueOf((short) version))));
            }
            final String signaturePrefix = StringDecoder.decode("");
            int signature;
            try {
                signature = current.readInt();
            }
            catch (ReadException e) {
                throw new InvalidProgramException(StringDecoder.decode(""), e);
            }
            if (signature != 1182321202) {
                throw new InvalidProgramException(signaturePrefix.concat(String.format(StringDecoder.decode(""), Integer.valueOf(signature))));
            }
            try {
                final int[] seeds = { current.readInt() };
                final int[] keyTable = KeyTables.STREAM_KEY;
                final DecoderConfig config = (DecoderConfig) current.decoderConfig;
                final int seed = seeds[0];
                config.getClass();
                final WorkBuffer keyStream = new WorkBuffer(seed, 8, keyTable);
                current.decoder = new Assembler(keyStream);
            }
            catch (ReadException e) {
                throw new VmException(FailureStage.DECODER, e);
            }
            try {
                if (false) {
                    throw (SeekException) null;
                }
                if (false) {
                    throw (ReadException) null;
                }
                current.seek(96L);
            }
            catch (SeekException | ReadException e) {
                throw new AssertionError(StringDecoder.decode(""), e);
            }
            final Object given = optional.isPresent() ? optional.get() : Value.of(null);
            final Value input = given instanceof Value ? (Value) given : Value.from(given);
            final RegisterFile registers = interpreter.registers;
            registers.push(input);
            registers.push(Value.of(null));
            final CallStack callStack = interpreter.callStack;
            callStack.push(0L, 0L, registers.size);
            while (!callStack.frames.isEmpty()) {
                final BytecodeReader stepReader = interpreter.reader;
                final long position = stepReader.position();
                Object outcome;
                step: {
                    ErrorCode error;
                    fail: {
                        long opcode;
                        try {
                            opcode = stepReader.readOpcode();
                        }
                        catch (ReadException e) {
                            error = ErrorCode.READ_FAILED;
                            break fail;
                        }
                        Value handler;
                        try {
                            if (false) {
                                throw (RegisterException) null;
                            }
                            handler = interpreter.registers.get(opcode);
                        }
                        catch (RegisterException e) {
                            error = ErrorCode.BAD_REGISTER;
                            break fail;
                        }
                        Function function;
                        try {
                            if (false) {
                                throw (TypeException) null;
                            }
                            function = handler.asFunction();
                        }
                        catch (TypeException e) {
                            error = ErrorCode.NOT_CALLABLE;
                            break fail;
                        }
                        try {
                            outcome = function.apply(interpreter);
                            break step;
                        }
                        catch (Throwable t) {
                            error = ErrorCode.CALL_FAILED;
                        }
                    }
                    outcome = Optional.of(error);
                }
                final Optional result = (Optional) outcome;
                if (result.isPresent()) {
                    if (!ErrorCodes.RECOVERABLE.contains(result.get())) {
                        throw new VmException(FailureStage.EXECUTION, (ErrorCode) result.get(), position);
                    }
                    final Object pendingCode = result.get();
                    final long unwindPosition = interpreter.reader.position();
                    long kind;
                    // Pop frames until one of kind 2 is reached.
                    do {
                        try {
                            if (false) {
                                throw (CallStackException) null;
                            }
                            kind = interpreter.callStack.pop().kind;
                        }
                        catch (CallStackException e) {
                            throw new VmException(FailureStage.EXECUTION, (ErrorCode) pendingCode, unwindPosition);
                        }
                        final Optional pending = interpreter.pendingError();
                        if (pending.isPresent() && pending.get() == ErrorCode.ABORT) {
                            throw new VmException(FailureStage.EXECUTION, (ErrorCode) pendingCode, unwindPosition);
                        }
                        if (pending.isPresent()) {
                            throw new VmException(FailureStage.EXECUTION, (ErrorCode) pending.get(), unwindPosition);
                        }
                    } while (kind != 2L);
                }
            }
            try {
                if (false) {
                    throw (RegisterException) null;
                }
                if (false) {
                    throw (TypeException) null;
                }
                final RegisterFile resultRegisters = interpreter.registers;
                final Value value = resultRegisters.pop();
                resultRegisters.pop();
                return value.unwrap();
            }
            catch (RegisterException e) {
                throw new VmException(FailureStage.RESULT, e);
            }
            catch (TypeException e) {
                throw new VmException(FailureStage.RESULT_TYPE, e);
            }
        }
        catch (SetupException e) {
            throw new VmException(FailureStage.SETUP, e);
        }
        catch (StateException e) {
            throw new VmException(FailureStage.STATE, e);
        }
    }

    public BooleanFlags toBooleanArray() {
        StateChecks.require(!this.initialized);
        this.initialized = true;
        return new BooleanFlags((SparseBooleanArray) state);
    }

    @Override
    public Object uploadOfflineSignals(final Object o) {
        final ServiceHolder holder = (ServiceHolder) this.state;
        final SQLiteDatabase database = (SQLiteDatabase) o;
        if (this.initialized) {
            ((Context) holder.context).deleteDatabase("OfflineUpload.db");
            return null;
        }
        final ArrayList<OfflineSignal> list = new ArrayList<OfflineSignal>();
        final Cursor cursor = database.query("offline_signal_contents", new String[] { "serialized_proto_data" }, null, null, null, null, null);
        while (cursor.moveToNext()) {
            final byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                list.add(OfflineSignal.parseFrom(blob));
            }
            catch (ProtoParseException e) {
                AdLog.warn("Unable to deserialize proto from offline signals database:");
                AdLog.warn(e.getMessage());
            }
        }
        cursor.close();
        final Context context = (Context) holder.context;
        final MessageBuilder batchBuilder = OfflineSignalBatch.newBuilder();
        final String packageName = context.getPackageName();
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setPackageName(packageName);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setDeviceModel();
        final int failedRequests = OfflineStatsStore.readCount(database, 0);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setFailedRequests(failedRequests);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).addAllSignals(list);
        final int totalRequests = OfflineStatsStore.readCount(database, 1);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setTotalRequests(totalRequests);
        final int completedRequests = OfflineStatsStore.readCount(database, 3);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setCompletedRequests(completedRequests);
        AdServices.INSTANCE.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setUploadTime(currentTimeMillis);
        final Cursor statistic = OfflineStatsStore.queryStatistic(database, 2);
        long lastSuccess;
        if (statistic.getCount() > 0) {
            statistic.moveToNext();
            lastSuccess = statistic.getLong(statistic.getColumnIndexOrThrow("value"));
        }
        else {
            lastSuccess = 0L;
        }
        statistic.close();
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setLastSuccessfulRequestTime(lastSuccess);
        final OfflineSignalBatch batch = (OfflineSignalBatch) batchBuilder.build();
        long latest = 0L;
        for (final OfflineSignal signal : list) {
            if (signal.getStatus() == 2 && signal.getTimestamp() > latest) {
                latest = signal.getTimestamp();
            }
        }
        if (latest != 0L) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latest));
            database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
        final ClearcutEventLogger logger = (ClearcutEventLogger) holder.logger;
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.eventBuilder.ensureMutable();
                    ((ClearcutEvent) logger.eventBuilder.message).setOfflineBatch(batch);
                }
                catch (NullPointerException ex) {
                    AdServices.INSTANCE.errorReporter.report("AdMobClearcutLogger.modify", ex);
                }
            }
        }
        final UploadSettings settings = (UploadSettings) holder.uploadSettings;
        final MessageBuilder configBuilder = UploadConfig.newBuilder();
        final int limit = settings.limit;
        configBuilder.ensureMutable();
        ((UploadConfig) configBuilder.message).setLimit(limit);
        final int threshold = settings.threshold;
        configBuilder.ensureMutable();
        ((UploadConfig) configBuilder.message).setThreshold(threshold);
        int mode;
        if (settings.enabled) {
            mode = 0;
        }
        else {
            mode = 2;
        }
        configBuilder.ensureMutable();
        ((UploadConfig) configBuilder.message).setMode(mode);
        final UploadConfig config = (UploadConfig) configBuilder.build();
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    final MessageBuilder eventBuilder = logger.eventBuilder;
                    final MessageBuilder settingsBuilder = ((ClearcutEvent) eventBuilder.message).getSettings().toBuilder();
                    settingsBuilder.ensureMutable();
                    ((EventSettings) settingsBuilder.message).setUploadConfig(config);
                    eventBuilder.ensureMutable();
                    ((ClearcutEvent) eventBuilder.message).setSettings((EventSettings) settingsBuilder.build());
                }
                catch (NullPointerException ex) {
                    AdServices.INSTANCE.errorReporter.report("AdMobClearcutLogger.modify", ex);
                }
            }
        }
        logger.logEvent(10004);
        database.delete("offline_signal_contents", null, null);
        OfflineStatsStore.resetStatistic(database, "failed_requests");
        OfflineStatsStore.resetStatistic(database, "total_requests");
        OfflineStatsStore.resetStatistic(database, "completed_requests");
        return null;
    }

    public Object awaitSignals(final long offset, final Optional optional) throws VmException, InvalidProgramException {
        final Interpreter interpreter = (Interpreter) this.state;
        try {
            if (false) {
                throw (SetupException) null;
            }
            if (false) {
                throw (StateException) null;
            }
            if (!this.initialized) {
                this.initSignalTable();
            }
            final BytecodeReader reader = interpreter.reader;
            BytecodeReader current;
            try {
                if (false) {
                    throw (SeekException) null;
                }
                if (false) {
                    throw (ReadException) null;
                }
                current = interpreter.reader;
                reader.seek(0L);
            }
            catch (SeekException | ReadException e) {
                throw new AssertionError(StringDecoder.decode(""), e);
            }
            reader.decoder = new PlainDecoder(false);
            int header;
            try {
                header = current.readInt();
            }
            catch (ReadException e) {
                throw new InvalidProgramException(StringDecoder.decode(""), e);
            }
            // Header: magic in the low half, format version in the high half.
            final int magic = header << 16 >> 16;
            final int version = header >> 16 << 16 >> 16;
            if (magic != -14426) {
                throw new InvalidProgramException(StringDecoder.decode("").concat(String.format(StringDecoder.decode(""), new Object[] { (short) magic })), 0);
            }
            if (version != 5) {
                throw new InvalidProgramException(StringDecoder.decode("").concat(String.format(StringDecoder.decode(""), new Object[] { (short) version })), 0);
            }
            final int[] list = {};
            final int first = list[0];
            final int second = list[1];
            final int third = list[2];
            final int fourth = list[3];
            final int fifth = list[4];
            final int sixth = list[5];
            final int seventh = list[6];
            final int eighth = list[7];
            final int mixed = BitMath.combine(second & ~first | third, first & fourth | fifth, sixth, seventh);
            final int expectedSignature = eighth % 30245415 ^ mixed;
            int signature;
            try {
                signature = current.readInt();
            }
            catch (ReadException e) {
                throw new InvalidProgramException(StringDecoder.decode(""), e);
            }
            if (signature != expectedSignature) {
                throw new InvalidProgramException(StringDecoder.decode("").concat(String.format(StringDecoder.decode(""), new Object[] { signature })), 0);
            }
            try {
                final int[] seeds = { current.readInt() };
                final int[] keyTable = KeyTables.STREAM_KEY;
                final DecoderConfig config = (DecoderConfig) current.decoderConfig;
                final int seed = seeds[0];
                config.getClass();
                final WorkBuffer keyStream = new WorkBuffer(seed, 8, keyTable);
                current.decoder = new Assembler(keyStream);
            }
            catch (ReadException e) {
                throw new VmException(FailureStage.DECODER, e);
            }
            try {
                if (false) {
                    throw (SeekException) null;
                }
                if (false) {
                    throw (ReadException) null;
                }
                current.seek(offset);
            }
            catch (SeekException | ReadException e) {
                throw new AssertionError(StringDecoder.decode(""), e);
            }
            Object input;
            if (optional.isPresent()) {
                input = optional.get();
            }
            else {
                input = Value.of(null);
            }
            final Value argument = input instanceof Value ? (Value) input : Value.from(input);
            final RegisterFile registers = interpreter.registers;
            registers.push(argument);
            registers.push(Value.of(null));
            final CallStack callStack = interpreter.callStack;
            callStack.push(0L, 0L, registers.size);
            while (!callStack.frames.isEmpty()) {
                final BytecodeReader stepReader = interpreter.reader;
                final long position = stepReader.position();
                Object outcome;
                step: {
                    ErrorCode error;
                    fail: {
                        long opcode;
                        try {
                            opcode = stepReader.readOpcode();
                        }
                        catch (ReadException e) {
                            error = ErrorCode.READ_FAILED;
                            break fail;
                        }
                        Value handler;
                        try {
                            if (false) {
                                throw (RegisterException) null;
                            }
                            handler = interpreter.registers.get(opcode);
                        }
                        catch (RegisterException e) {
                            error = ErrorCode.BAD_REGISTER;
                            break fail;
                        }
                        Function function;
                        try {
                            if (false) {
                                throw (TypeException) null;
                            }
                            function = handler.asFunction();
                        }
                        catch (TypeException e) {
                            error = ErrorCode.NOT_CALLABLE;
                            break fail;
                        }
                        try {
                            outcome = function.apply(interpreter);
                            break step;
                        }
                        catch (Throwable t) {
                            error = ErrorCode.CALL_FAILED;
                        }
                    }
                    outcome = Optional.of(error);
                }
                final Optional result = (Optional) outcome;
                if (!result.isPresent()) {
                    continue;
                }
                if (!ErrorCodes.RECOVERABLE.contains(result.get())) {
                    throw new VmException(FailureStage.EXECUTION, (ErrorCode) result.get(), position);
                }
                final Object pendingCode = result.get();
                final long[] parts = {};
                final long firstPart = parts[0];
                final long secondPart = parts[1];
                final long thirdPart = parts[2];
                final long fourthPart = parts[3];
                final long fifthPart = parts[4];
                final long sixthPart = parts[5];
                final long seventhPart = parts[6];
                final long eighthPart = parts[7];
                final long sum = (~firstPart & secondPart | thirdPart) + (firstPart & fourthPart | fifthPart) - sixthPart + seventhPart;
                final long remainder = eighthPart % 988992210L;
                final long unwindPosition = interpreter.reader.position();
                long kind;
                do {
                    try {
                        if (false) {
                            throw (CallStackException) null;
                        }
                        kind = interpreter.callStack.pop().kind;
                    }
                    catch (CallStackException e) {
                        throw new VmException(FailureStage.EXECUTION, (ErrorCode) pendingCode, unwindPosition);
                    }
                    final Optional pending = interpreter.pendingError();
                    if (pending.isPresent() && pending.get() == ErrorCode.ABORT) {
                        throw new VmException(FailureStage.EXECUTION, (ErrorCode) pendingCode, unwindPosition);
                    }
                    if (pending.isPresent()) {
                        throw new VmException(FailureStage.EXECUTION, (ErrorCode) pending.get(), unwindPosition);
                    }
                } while (kind != (sum ^ remainder));
            }
            try {
                if (false) {
                    throw (RegisterException) null;
                }
                if (false) {
                    throw (TypeException) null;
                }
                final RegisterFile resultRegisters = interpreter.registers;
                final Value value = resultRegisters.pop();
                resultRegisters.pop();
                return value.unwrap();
            }
            catch (RegisterException e) {
                throw new VmException(FailureStage.RESULT, e);
            }
            catch (TypeException e) {
                throw new VmException(FailureStage.RESULT_TYPE, e);
            }
        }
        catch (SetupException e) {
            throw new VmException(FailureStage.SETUP, e);
        }
        catch (StateException e) {
            throw new VmException(FailureStage.STATE, e);
        }
    }

    public SignalCollector(final Object state) {
        this.state = state;
        initialized = true;
    }

    public SignalCollector(final Object state, final boolean initialized) {
        this.state = state;
        this.initialized = initialized;
    }

    public SignalCollector() {
    }
}
