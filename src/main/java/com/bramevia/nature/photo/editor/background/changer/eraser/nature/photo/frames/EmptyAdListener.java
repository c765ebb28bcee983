package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import app.ads.AdEventListener;

/**
 * Ad listener that adds nothing to the base listener.
 */
public final class EmptyAdListener extends AdEventListener {}
