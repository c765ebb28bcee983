/*
 * Small Runnable whose kind picks one startup chore; kind 3 and any unknown kind do nothing, and
 * only kind 3 names itself EmptyRunnable in toString. Kind 0 increments the counter v4_2.k, kind 1
 * prunes the executor registry, and kind 2 loads EmojiCompat inside a trace section.
 */
package app.measurement.service;

import android.os.Trace;

import com.google.android.gms.internal.measurement.v4_2;

import androidx.emoji2.text.EmojiCompat;
import executors.ExecutorRegistry;
import tracing.TraceSupport;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StartupTask implements Runnable {
	public final int kind;

	public StartupTask(int kind) {
		this.kind = kind;
	}

	private final void noop() {}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0: {
				v4_2.k.incrementAndGet();
				return;
			}
			case 1: {
				// Loops over a copy of the key set, so entries can be removed from
				// ExecutorRegistry.executors without a ConcurrentModificationException. Shut-down
				// executors are dropped, and live ones have cancelled tasks purged.
				ArrayList arrayList = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet());
				for(Object obj : arrayList) {
					ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)obj;
					if(executor.isShutdown()) {
						ExecutorRegistry.executors.remove(executor);
					}
					else {
						executor.purge();
					}
				}
				return;
			}
			case 2: {
				try {
					int level = TraceSupport.level;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					boolean configured = EmojiCompat.isConfigured();
					if(configured) {
						EmojiCompat.get().load();
					}
				}
				catch(Throwable throwable) {
					// The section is ended before the rethrow, so beginSection and endSection stay
					// paired whether load succeeds or fails.
					int level = TraceSupport.level;
					Trace.endSection();
					throw throwable;
				}
				Trace.endSection();
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override
	public String toString() {
		switch(this.kind) {
			case 3: {
				return "EmptyRunnable";
			}
			default: {
				return super.toString();
			}
		}

	}
}
