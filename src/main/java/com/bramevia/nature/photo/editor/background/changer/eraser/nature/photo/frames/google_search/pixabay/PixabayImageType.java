/*
 * Three image categories whose lowercase constant names give their text through name().
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

public enum PixabayImageType {
    photo,
    vector,
    illustration;
}
