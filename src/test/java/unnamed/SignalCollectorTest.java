package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
  // Registers of the table (register k holds opcode k); see the handler stand-ins.
  private static final int RET = Opcode.p.ordinal();
  private static final int C3 = Opcode.CONST_3.ordinal();
  private static final int C4 = Opcode.CONST_4.ordinal();
  private static final int C7 = Opcode.CONST_7.ordinal();
  private static final int ADD = Opcode.y.ordinal();
  private static final int MARK = Opcode.G.ordinal();
  private static final int DROP = Opcode.E.ordinal();
  private static final int HEADER = 0x0005C7A6;
  private static final int SIGNATURE = 1182321202;

  private static byte[] program(int header, int signature, int... ops) {
    ByteBuffer buffer = ByteBuffer.allocate(96 + 2 * ops.length);
    buffer.putInt(header).putInt(signature).putInt(0).position(96);
    for (int op : ops) {
      buffer.putShort((short) op);
    }
    return buffer.array();
  }

  private static SignalCollector vm(byte[] code) {
    SignalCollector collector = new SignalCollector(0);
    ((Interpreter) collector.state).reader.program = code;
    return collector;
  }

  private static List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
    return messages;
  }

  private static KeyEventState keyState(ServiceHolder dispatcher) {
    KeyEventState state = new KeyEventState();
    state.pendingCount = 2;
    state.dispatcher = dispatcher;
    state.event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
    return state;
  }

  @Test
  public void keyEventIsRedispatchedOnceWhenNoResponderHandledIt() {
    ServiceHolder dispatcher = new ServiceHolder();
    KeyEventState state = keyState(dispatcher);
    SignalCollector first = new SignalCollector(state, false);
    first.onKeyEventHandled(false);
    assertTrue(dispatcher.dispatched.isEmpty());
    new SignalCollector(state, false).onKeyEventHandled(false);
    assertEquals(List.of(state.event), dispatcher.dispatched);

    first.onKeyEventHandled(false);
    assertEquals(List.of("The onKeyEventHandledCallback should be called exactly once."),
        logs("Errors"));
    assertEquals(0, state.pendingCount);
    assertEquals(1, dispatcher.dispatched.size());
  }

  @Test
  public void handledKeyEventIsNotRedispatched() {
    ServiceHolder dispatcher = new ServiceHolder();
    KeyEventState state = keyState(dispatcher);
    new SignalCollector(state, false).onKeyEventHandled(true);
    new SignalCollector(state, false).onKeyEventHandled(false);
    assertTrue(dispatcher.dispatched.isEmpty());
  }

  @Test
  public void charsAndEscapedJsonStringsAreAppended() {
    WorkBuffer buffer = new WorkBuffer(0, 0, null);
    SignalCollector collector = new SignalCollector(buffer);
    collector.appendChar('[');
    collector.appendJsonString("plain");
    collector.appendJsonString("0123456789 q\"b\\n\n\t\u0001 end");
    assertEquals("[\"plain\"\"0123456789 q\\\"b\\\\n\\n\\t\\u0001 end\"",
        new String((char[]) buffer.data, 0, buffer.size));
  }

  @Test
  public void valuesAreJoinedWithCommas() {
    StringBuilder text = new StringBuilder();
    SignalCollector collector = new SignalCollector(text);
    collector.appendValue(null, 1);
    collector.appendValue(null, 2);
    collector.appendValue(null, 3);
    assertEquals("1, 2, 3", text.toString());
  }

  private static SignalsRequest request(List<SignalsTask> tasks, boolean cancelled) {
    SignalsRequest request = new SignalsRequest();
    CancellationFlag flag = new CancellationFlag();
    flag.set = cancelled;
    request.cancellation = flag;
    request.executor = (TaskExecutor) tasks::add;
    return request;
  }

  @Test
  public void adTypesBecomeOneSignalsTask() {
    List<SignalsTask> tasks = new ArrayList<>();
    SignalsRequest request = request(tasks, false);
    SignalCollector collector = new SignalCollector(request, false);
    Bundle network = new Bundle();
    network.putInt("active_network_state", 1);
    Bundle device = new Bundle();
    device.putBundle("network", network);
    Bundle bundle = new Bundle();
    bundle.putBundle("device", device);
    bundle.putStringArrayList("ad_types", new ArrayList<>(List.of("banner", "rewarded", "x")));
    bundle.putInt("cnt", 1);
    bundle.putInt("", 13);
    collector.parseAdTypes(bundle);

    SignalsTask task = tasks.get(0);
    assertSame(collector, task.collector);
    assertEquals(List.of(AdFormat.BANNER, AdFormat.REWARD_BASED_VIDEO_AD,
        AdFormat.AD_FORMAT_TYPE_UNSPECIFIED), task.formats);
    assertEquals(NetworkState.UNSPECIFIED, task.networkState);
    assertEquals(3, task.signals.requestCount);
    assertEquals(4, task.signals.cellularGeneration);
    assertEquals(1, request.countState);
  }

  @Test
  public void unknownCountSetsNoSignalsAndCancelledRequestDoesNothing() {
    List<SignalsTask> tasks = new ArrayList<>();
    SignalsRequest request = request(tasks, false);
    Bundle bundle = new Bundle();
    bundle.putStringArray("ad_types", new String[] {"native", "interstitial"});
    bundle.putInt("cnt", -1);
    new SignalCollector(request, false).parseAdTypes(bundle);
    assertEquals(List.of(AdFormat.NATIVE_APP_INSTALL, AdFormat.INTERSTITIAL),
        tasks.get(0).formats);
    assertEquals(0, tasks.get(0).signals.requestCount);
    assertEquals(2, request.countState);

    new SignalCollector(request(tasks, true), false).parseAdTypes(null);
    assertEquals(1, tasks.size());
  }

  @Test
  public void flagsAreReadOnce() {
    SignalCollector collector = new SignalCollector(8);
    collector.setFlag(3);
    BooleanFlags flags = collector.toBooleanArray();
    assertTrue(flags.flags.get(3));
    assertFalse(flags.flags.get(4));
    assertThrows(IllegalStateException.class, () -> collector.setFlag(5));
    assertThrows(IllegalStateException.class, collector::toBooleanArray);
  }

  @Test
  public void billingEventIsSentOrItsFailureLogged() {
    List<TransportEvent> sent = new ArrayList<>();
    List<TransportCallback> callbacks = new ArrayList<>();
    BillingEvent event = new BillingEvent();
    new SignalCollector((EventTransport) (e, callback) -> {
      sent.add(e);
      callbacks.add(callback);
    }, false).logBillingEvent(event);
    assertSame(event, sent.get(0).event);
    assertEquals(EventPriority.DEFAULT, sent.get(0).priority);
    assertEquals(3, callbacks.get(0).kind);

    new SignalCollector((EventTransport) (e, callback) -> {
      throw new IllegalStateException();
    }, false).logBillingEvent(event);
    new SignalCollector((EventTransport) (e, callback) -> sent.add(e), true)
        .logBillingEvent(event);
    assertEquals(1, sent.size());
    assertEquals(List.of("logging failed.", "Skipping logging since initialization failed."),
        logs("BillingLogger"));
  }

  @Test
  public void signalTableIsBuiltOnce() throws Exception {
    SignalCollector collector = new SignalCollector(0);
    RegisterFile registers = ((Interpreter) collector.state).registers;
    collector.initSignalTable();
    assertEquals(1159, registers.size);
    assertTrue(collector.initialized);
    collector.initSignalTable();
    assertEquals(1159, registers.size);
  }

  @Test
  public void missingOpcodeFailsTheTable() {
    Opcode removed = Opcodes.byCode.remove(-5L);
    try {
      VmException e = assertThrows(VmException.class,
          () -> new SignalCollector(0).initSignalTable());
      assertEquals(FailureStage.TABLE, e.stage);
      assertTrue(e.getCause() instanceof OpcodeException);
      e = assertThrows(VmException.class,
          () -> vm(program(HEADER, SIGNATURE, RET)).run(Optional.empty()));
      assertEquals(FailureStage.TABLE, e.stage);
    } finally {
      Opcodes.byCode.put(-5L, removed);
    }
  }

  @Test
  public void runExecutesTheProgramAndAnswersTheTopRegister() throws Exception {
    SignalCollector collector = vm(program(HEADER, SIGNATURE, C3, C4, ADD, RET));
    assertEquals(7L, collector.run(Optional.empty()));
    assertTrue(collector.initialized);
    // The input sits below the result slot: drop the slot, then add 4 to the input.
    assertEquals(7L, vm(program(HEADER, SIGNATURE, DROP, C4, ADD, RET)).run(Optional.of(3L)));
  }

  @Test
  public void badHeaderOrSignatureIsAnInvalidProgram() {
    assertThrows(InvalidProgramException.class,
        () -> vm(program(HEADER + 1, SIGNATURE, RET)).run(Optional.empty()));
    assertThrows(InvalidProgramException.class,
        () -> vm(program(0x0006C7A6, SIGNATURE, RET)).run(Optional.empty()));
    assertThrows(InvalidProgramException.class,
        () -> vm(program(HEADER, SIGNATURE + 1, RET)).run(Optional.empty()));
    InvalidProgramException e = assertThrows(InvalidProgramException.class,
        () -> vm(new byte[2]).run(Optional.empty()));
    assertTrue(e.getCause() instanceof ReadException);
  }

  @Test
  public void recoverableFailureUnwindsToTheMarkedFrame() throws Exception {
    // ADD on the empty result slot throws; the unwinder drops the marked frame and goes on.
    assertEquals(7L, vm(program(HEADER, SIGNATURE, MARK, ADD, C7, RET)).run(Optional.empty()));

    VmException e = assertThrows(VmException.class,
        () -> vm(program(HEADER, SIGNATURE, ADD, C7, RET)).run(Optional.empty()));
    assertEquals(ErrorCode.CALL_FAILED, e.code);
    assertEquals(98, e.position);

    SignalCollector aborted = vm(program(HEADER, SIGNATURE, MARK, ADD, C7, RET));
    ((Interpreter) aborted.state).pending = ErrorCode.ABORT;
    e = assertThrows(VmException.class, () -> aborted.run(Optional.empty()));
    assertEquals(ErrorCode.CALL_FAILED, e.code);
  }

  @Test
  public void unrecoverableFailureStopsTheProgram() {
    VmException e = assertThrows(VmException.class,
        () -> vm(program(HEADER, SIGNATURE, C3, 100)).run(Optional.empty()));
    assertEquals(FailureStage.EXECUTION, e.stage);
    assertEquals(ErrorCode.NOT_CALLABLE, e.code);
    assertEquals(98, e.position);
    e = assertThrows(VmException.class,
        () -> vm(program(HEADER, SIGNATURE, 5000)).run(Optional.empty()));
    assertEquals(ErrorCode.BAD_REGISTER, e.code);
    e = assertThrows(VmException.class,
        () -> vm(program(HEADER, SIGNATURE, C3)).run(Optional.empty()));
    assertEquals(ErrorCode.READ_FAILED, e.code);
  }

  @Test
  public void awaitSignalsChecksTheHeaderThenStopsAtTheHiddenConstants() {
    assertThrows(InvalidProgramException.class,
        () -> vm(program(HEADER + 1, SIGNATURE)).awaitSignals(96, Optional.empty()));
    assertThrows(ArrayIndexOutOfBoundsException.class,
        () -> vm(program(HEADER, SIGNATURE)).awaitSignals(96, Optional.empty()));
  }

  private static byte[] signal(int status, long timestamp) {
    return ByteBuffer.allocate(12).putInt(status).putLong(timestamp).array();
  }

  private static long statistic(SQLiteDatabase db, String name) {
    return DatabaseUtils.longForQuery(db,
        "select value from offline_signal_statistics where statistic_name = ?",
        new String[] {name});
  }

  @Test
  public void offlineSignalsAreUploadedAsOneBatchAndCleared() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("create table offline_signal_contents (serialized_proto_data blob)");
    db.execSQL("create table offline_signal_statistics (statistic_name text, value integer)");
    for (byte[] blob : Arrays.asList(signal(2, 500), signal(1, 900), new byte[3])) {
      ContentValues row = new ContentValues();
      row.put("serialized_proto_data", blob);
      db.insert("offline_signal_contents", null, row);
    }
    String[] names = {"failed_requests", "total_requests", "completed_requests",
        "last_successful_request_time"};
    for (int i = 0; i < names.length; i++) {
      ContentValues row = new ContentValues();
      row.put("statistic_name", names[i]);
      row.put("value", 4 + i);
      db.insert("offline_signal_statistics", null, row);
    }
    Context context = RuntimeEnvironment.getApplication();
    ClearcutEventLogger logger = new ClearcutEventLogger();
    logger.enabled = true;
    UploadSettings settings = new UploadSettings();
    settings.limit = 10;
    settings.threshold = 20;
    ServiceHolder holder = new ServiceHolder();
    holder.context = context;
    holder.logger = logger;
    holder.uploadSettings = settings;

    assertNull(new SignalCollector(holder, false).uploadOfflineSignals(db));

    ClearcutEvent event = (ClearcutEvent) logger.eventBuilder.message;
    OfflineSignalBatch batch = event.offlineBatch;
    assertEquals(context.getPackageName(), batch.packageName);
    assertEquals(2, batch.signals.size());
    assertEquals(4, batch.failedRequests);
    assertEquals(5, batch.totalRequests);
    assertEquals(6, batch.completedRequests);
    assertEquals(7, batch.lastSuccessfulRequestTime);
    assertTrue(batch.uploadTime > 0);
    UploadConfig config = event.getSettings().uploadConfig;
    assertEquals(10, config.limit);
    assertEquals(20, config.threshold);
    assertEquals(2, config.mode);
    assertEquals(List.of(10004), logger.logged);
    assertEquals(List.of("Unable to deserialize proto from offline signals database:",
        "bad offline signal"), logs("Ads"));
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "offline_signal_contents"));
    for (String name : Arrays.copyOf(names, 3)) {
      assertEquals(0, statistic(db, name));
    }
    assertEquals(500, statistic(db, "last_successful_request_time"));
  }

  @Test
  public void initializedUploadDeletesTheDatabase() {
    Context context = RuntimeEnvironment.getApplication();
    context.openOrCreateDatabase("OfflineUpload.db", 0, null).close();
    ServiceHolder holder = new ServiceHolder();
    holder.context = context;
    assertNull(new SignalCollector(holder, true).uploadOfflineSignals(null));
    assertFalse(context.getDatabasePath("OfflineUpload.db").exists());
  }

  @Test
  public void bundleIsCreatedFromContextAndFailureLogged() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals(Arrays.asList(context, true), new SignalCollector(context).createBundle());
    assertThrows(ClassCastException.class, () -> new SignalCollector("x").createBundle());
    new SignalCollector().onFailure(new IllegalStateException());
    assertEquals(List.of("Failed to get signals bundle"), logs("Ads"));
  }
}
