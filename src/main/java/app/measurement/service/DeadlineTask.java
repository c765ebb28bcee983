/*
 * Runs one of three deferred actions on a target object, chosen by kind: recording a time value,
 * recording a value through a scheduled component's host and then clearing its pending task, or
 * cancelling a pending gRPC call's stream with a DEADLINE_EXCEEDED status whose description gives
 * the deadline and the name-resolution delay.
 */
package app.measurement.service;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import call.PendingCall;
import diagnostics.DiagnosticInfo;

import io.grpc.ClientStreamTracer;
import io.grpc.Status;

public final class DeadlineTask implements Runnable {
    public final int kind;
    public final long deadline;
    public final Object target;

    public DeadlineTask(Object target, long deadline, int kind) {
        this.kind = kind;
        this.deadline = deadline;
        this.target = target;
    }

    @Override
    public final void run() {
        long deadline = this.deadline;
        Object target = this.target;
        // Kinds 0 and 1 have their own branches, and any other value falls to the
        // call-cancellation branch, so for those kinds the target must be a PendingCall.
        switch (kind) {
            case 0:
                ((TimeRecorder)target).recordTime(deadline);
                return;
            case 1:
                ScheduledComponent component = (ScheduledComponent)target;
                ((LayoutSizeListener)component.host).getRecorder().record(deadline);
                component.pendingTask = null;
                return;
            default:
                DiagnosticInfo diagnostics = new DiagnosticInfo(1);
                PendingCall call = (PendingCall)target;
                call.stream.appendDiagnostics(diagnostics);
                // The sign is dropped for the seconds/nanos split and added back as a prefix, e.g.
                // -1500000000 ns becomes 1 s and 500000000 ns, printed as -1.500000000s.
                long abs = Math.abs(deadline);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                long seconds = abs / timeUnit.toNanos(1L);
                long nanos = Math.abs(deadline) % timeUnit.toNanos(1L);
                StringBuilder sb = new StringBuilder("deadline exceeded after ");
                if (deadline < 0) {
                    sb.append('-');
                }
                sb.append(seconds);
                Locale locale = Locale.US;
                sb.append(String.format(locale, ".%09d", Long.valueOf(nanos)));
                sb.append("s. ");
                Long delay = (Long) call.options.getOption(ClientStreamTracer.NAME_RESOLUTION_DELAYED);
                // When the name-resolution option is missing, the delay prints as 0.000000000
                // seconds.
                sb.append(String.format(locale, "Name resolution delay %.9f seconds. ", Double.valueOf(delay == null ? 0.0d : delay.longValue() / PendingCall.NANOS_PER_SECOND)));
                sb.append(diagnostics);
                call.stream.cancel(Status.DEADLINE_EXCEEDED.withDescription(sb.toString()));
        }
    }
}
