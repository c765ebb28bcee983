// Stand-in for Apache HttpClient's Log, named by the connection-pool branch of ScheduledTask: the log of one class.
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public final class Logger {
    public final String tag;

    public Logger(Class<?> owner) {
        tag = owner.getSimpleName();
    }
}
