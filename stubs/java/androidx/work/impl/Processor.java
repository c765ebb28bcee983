// Stand-in for androidx.work's Processor: the part of WorkManager that starts and stops the workers; only its type is named.
package androidx.work.impl;

public class Processor {
}
