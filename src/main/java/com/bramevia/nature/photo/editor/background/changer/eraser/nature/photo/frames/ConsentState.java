/*
 * Mutable holder that pairs a ConsentInfo with a flag recording whether it was accepted.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import consent.ConsentInfo;

public final class ConsentState {

    public ConsentInfo consent;
    public boolean accepted;
}
