// Stand-in for Apache HttpClient's Aborter, named by the connection-pool branch of ScheduledTask: what a pending connection request can be aborted through.
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public final class RequestContext {
}
