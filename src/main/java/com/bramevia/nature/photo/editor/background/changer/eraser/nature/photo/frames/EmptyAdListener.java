/*
 * AdListener subclass that overrides no callback, so every ad event gets the base behaviour.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.google.android.gms.ads.AdListener;

public final class EmptyAdListener extends AdListener {}
