package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A merged holder whose role depends on how it was built:
 * <ul>
 * <li>new AdRequestParams(context): the "downloading" progress dialog of a template download
 * (show, setMessage, dismiss);</li>
 * <li>inflate, inflateLoading, inflateExitDialog: the view bindings of BgSearchedActivity, of the
 * editor's cut-out loading dialog and of its exit dialog (root and the named views);</li>
 * <li>new AdRequestParams(): the parameters of an ad request (query, pubId, mappVersion and the
 * sorted extras).</li>
 * </ul>
 */
public class AdRequestParams {
    public ProgressDialog progressDialog;

    public View root;
    public View backButton;
    public View title;
    public View adContainer;
    public View primary;
    public View secondary;
    public View panel;
    public View container;
    public View media;

    /**
     * These ad-request fields are typed Object, so code that reads them has to cast them.
     */
    public Object query;
    public Object pubId;
    public Object mappVersion;
    public Object extras;

    /**
     * progressDialog stays null here, so show, setMessage and dismiss throw NullPointerException
     * on such an instance.
     */
    public AdRequestParams() {
    }

    /** A progress dialog that stays until the download ends and dismisses it. */
    public AdRequestParams(Context context) {
        this.progressDialog = new ProgressDialog(context);
        // The dialog cannot be cancelled, so only dismiss() closes it.
        this.progressDialog.setCancelable(false);
    }

    public final void show() {
        this.progressDialog.show();
    }

    public final void setMessage(CharSequence message) {
        this.progressDialog.setMessage(message);
    }

    public final void dismiss() {
        // The isShowing check makes a second or late dismiss do nothing.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /** BgSearchedActivity's layout: back button, title, banner container and the frame list. */
    public static AdRequestParams inflate(LayoutInflater inflater) {
        // Fields not set below stay null.
        AdRequestParams binding = new AdRequestParams();
        // The view is inflated without a parent, so the caller must attach it as content or put it
        // in a dialog.
        binding.root = inflater.inflate(R.layout.activity_bg_searched, null, false);
        binding.backButton = binding.root.findViewById(R.id.back_button);
        binding.title = binding.root.findViewById(R.id.title);
        binding.adContainer = binding.root.findViewById(R.id.ad_container);
        return binding;
    }

    /**
     * The editor's cut-out loading dialog: primary and panel are the two MyView previews, container
     * their frame, media the picture and secondary the Lottie animation.
     */
    public static AdRequestParams inflateLoading(LayoutInflater inflater) {
        AdRequestParams binding = new AdRequestParams();
        binding.root = inflater.inflate(R.layout.loading_dialog, null, false);
        // primary holds preview_view and panel holds loading_view.
        binding.primary = binding.root.findViewById(R.id.preview_view);
        binding.panel = binding.root.findViewById(R.id.loading_view);
        binding.container = binding.root.findViewById(R.id.frame);
        binding.media = binding.root.findViewById(R.id.loading_image);
        binding.secondary = binding.root.findViewById(R.id.loading_animation);
        return binding;
    }

    /**
     * The editor's exit dialog: primary is the "no" card, secondary the "yes" card, container the
     * ad notice, panel the ad area and media the frame the native ad goes into.
     */
    public static AdRequestParams inflateExitDialog(LayoutInflater inflater) {
        AdRequestParams binding = new AdRequestParams();
        binding.root = inflater.inflate(R.layout.exit_dialog, null, false);
        // primary is the "no" button (btn_no) and secondary is the "yes" button (btn_yes).
        binding.primary = binding.root.findViewById(R.id.btn_no);
        binding.secondary = binding.root.findViewById(R.id.btn_yes);
        binding.container = binding.root.findViewById(R.id.ad_notice);
        binding.panel = binding.root.findViewById(R.id.ad_panel);
        binding.media = binding.root.findViewById(R.id.ad_frame);
        return binding;
    }
}
