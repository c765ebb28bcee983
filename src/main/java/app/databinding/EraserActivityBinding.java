/*
 * Binds the eraser screen's inflated layout to typed references, so callers reach each control
 * through a field instead of by id. The static inflate method builds the view tree from
 * R.layout.activity_eraser, then takes a fixed sequence of ids in order, casting the value f_2.l
 * returns for each and stopping at the first null. When every value is present it hands a subset
 * of them to the constructor, which only assigns fields. When one is absent it throws an exception
 * that names that id's resource. Each field is set once at construction and cannot be reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bumptech.glide.f_2;

/**
 * Carries no behavior beyond its fields: the class is final and every reference is a public final
 * field, so callers read views directly and can never point a field at a different view after
 * construction.
 */
public final class EraserActivityBinding {
  /**
   * Top of the inflated tree. inflate casts the layout's root element to RelativeLayout only when
   * it calls the constructor, after all child lookups have passed, so a layout whose root is
   * another class fails there with ClassCastException rather than with the missing-view message.
   */
  public final RelativeLayout rootView;

  public final ImageView autoBtn;

  public final RelativeLayout autoBtnLay;

  public final LinearLayout autoBtnRel;

  public final LinearLayout autoHint;

  /**
   * Filled from the id autosel; the field spelling differs from the id, so trace this view in the
   * XML by autosel. eraseSel, restoreSel and zoomSel follow the same pattern with erasesel,
   * restoresel and zoomsel.
   */
  public final RelativeLayout autoSel;

  public final ImageButton btnBack;

  public final LinearLayout btnDoneShadow;

  public final ImageView btnRedo;

  public final ImageView btnReset;

  public final ImageView btnUndo;

  public final ImageButton btnUp;

  public final CheckBox check;

  public final ImageView eraseBtn;

  public final RelativeLayout eraseBtnLay;

  public final LinearLayout eraseBtnRel;

  public final RelativeLayout eraseLoading;

  public final RelativeLayout eraseSel;

  /**
   * Filled from the id erse_und_red, not from an id matching this field name; it is the only
   * TableRow the binding holds.
   */
  public final TableRow eraseUndoRedo;

  /**
   * Filled from the id headertext, which is written as one word in the layout, unlike the
   * camel-cased field.
   */
  public final TextView headerText;

  public final ImageView hintClose;

  public final RelativeLayout insideCutLay;

  /**
   * Unlike the ImageView buttons beside it, lassoBtn is a TextView, so image-setting calls such as
   * setImageResource are not available on it; treat it as a text label when changing its look.
   */
  public final TextView lassoBtn;

  public final RelativeLayout lassoBtnLay;

  public final LinearLayout layLassoCut;

  public final LinearLayout layOffsetSeek;

  public final RelativeLayout layRedo;

  public final RelativeLayout layThresholdSeek;

  public final RelativeLayout layUndo;

  public final RelativeLayout mainRel;

  public final RelativeLayout mainRelParent;

  /**
   * Filled from offset_seekbar; its siblings offset_seekbar1 and offset_seekbar2 land in
   * offsetSeekBar1 and offsetSeekBar2, and each bar is a separate view with its own field.
   */
  public final SeekBar offsetSeekBar;

  public final SeekBar offsetSeekBar1;

  public final SeekBar offsetSeekBar2;

  public final RelativeLayout offsetSeekBarLay;

  public final RelativeLayout outsideCutLay;

  public final RelativeLayout radiusLay;

  public final SeekBar radiusSeekBar;

  public final RelativeLayout relArrowUp;

  public final RelativeLayout relDown;

  public final RelativeLayout relDownBtns;

  public final RelativeLayout relSeekContainer;

  public final RelativeLayout relUpBtns;

  public final ImageView restoreBtn;

  public final RelativeLayout restoreBtnLay;

  public final LinearLayout restoreBtnRel;

  public final RelativeLayout restoreSel;

  /**
   * Filled from the id seekbar, which is a different view from radiusSeekBar, thresholdSeekBar and
   * the three offset bars.
   */
  public final SeekBar seekBar;

  public final ImageView tbgImg;

  public final SeekBar thresholdSeekBar;

  public final TextView txtRadius;

  public final TextView txtRedo;

  public final TextView txtUndo;

  public final ImageView zoomBtn;

  public final RelativeLayout zoomBtnLay;

  public final LinearLayout zoomBtnRel;

  public final RelativeLayout zoomSel;

  // Some of the passed views (layReset, relBw, relColor, relDesc, relInstr, relInstr1,
  // relInstr2, relZoom, txtDesc) are accepted but not kept.
  public EraserActivityBinding(RelativeLayout rootView, ImageView autoBtn,
      RelativeLayout autoBtnLay, LinearLayout autoBtnRel, LinearLayout autoHint,
      RelativeLayout autoSel, ImageButton btnBack, LinearLayout btnDoneShadow,
      ImageView btnRedo, ImageView btnReset, ImageView btnUndo, ImageButton btnUp,
      CheckBox check, ImageView eraseBtn, RelativeLayout eraseBtnLay,
      LinearLayout eraseBtnRel, RelativeLayout eraseLoading, RelativeLayout eraseSel,
      TableRow eraseUndoRedo, TextView headerText, ImageView hintClose,
      RelativeLayout insideCutLay, TextView lassoBtn, RelativeLayout lassoBtnLay,
      LinearLayout layLassoCut, LinearLayout layOffsetSeek, RelativeLayout layRedo,
      RelativeLayout layReset, RelativeLayout layThresholdSeek, RelativeLayout layUndo,
      RelativeLayout mainRel, RelativeLayout mainRelParent, SeekBar offsetSeekBar,
      SeekBar offsetSeekBar1, SeekBar offsetSeekBar2, RelativeLayout offsetSeekBarLay,
      RelativeLayout outsideCutLay, RelativeLayout radiusLay, SeekBar radiusSeekBar,
      RelativeLayout relArrowUp, RelativeLayout relBw, RelativeLayout relColor,
      RelativeLayout relDesc, RelativeLayout relDown, RelativeLayout relDownBtns,
      LinearLayout relInstr, RelativeLayout relInstr1, RelativeLayout relInstr2,
      RelativeLayout relSeekContainer, RelativeLayout relUpBtns, RelativeLayout relZoom,
      ImageView restoreBtn, RelativeLayout restoreBtnLay, LinearLayout restoreBtnRel,
      RelativeLayout restoreSel, SeekBar seekBar, ImageView tbgImg,
      SeekBar thresholdSeekBar, TextView txtDesc,
      TextView txtRadius, TextView txtRedo, TextView txtUndo, ImageView zoomBtn,
      RelativeLayout zoomBtnLay, LinearLayout zoomBtnRel, RelativeLayout zoomSel) {
    // Plain assignments with no checks, so a caller using this constructor directly can pass null
    // for any view and the field simply holds null. Only inflate guarantees non-null values,
    // because it rejects any missing lookup before construction.
    this.rootView = rootView;
    this.autoBtn = autoBtn;
    this.autoBtnLay = autoBtnLay;
    this.autoBtnRel = autoBtnRel;
    this.autoHint = autoHint;
    this.autoSel = autoSel;
    this.btnBack = btnBack;
    this.btnDoneShadow = btnDoneShadow;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnUndo = btnUndo;
    this.btnUp = btnUp;
    this.check = check;
    this.eraseBtn = eraseBtn;
    this.eraseBtnLay = eraseBtnLay;
    this.eraseBtnRel = eraseBtnRel;
    this.eraseLoading = eraseLoading;
    this.eraseSel = eraseSel;
    this.eraseUndoRedo = eraseUndoRedo;
    this.headerText = headerText;
    this.hintClose = hintClose;
    this.insideCutLay = insideCutLay;
    this.lassoBtn = lassoBtn;
    this.lassoBtnLay = lassoBtnLay;
    this.layLassoCut = layLassoCut;
    this.layOffsetSeek = layOffsetSeek;
    this.layRedo = layRedo;
    this.layThresholdSeek = layThresholdSeek;
    this.layUndo = layUndo;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.offsetSeekBar = offsetSeekBar;
    this.offsetSeekBar1 = offsetSeekBar1;
    this.offsetSeekBar2 = offsetSeekBar2;
    this.offsetSeekBarLay = offsetSeekBarLay;
    this.outsideCutLay = outsideCutLay;
    this.radiusLay = radiusLay;
    this.radiusSeekBar = radiusSeekBar;
    this.relArrowUp = relArrowUp;
    this.relDown = relDown;
    this.relDownBtns = relDownBtns;
    this.relSeekContainer = relSeekContainer;
    this.relUpBtns = relUpBtns;
    this.restoreBtn = restoreBtn;
    this.restoreBtnLay = restoreBtnLay;
    this.restoreBtnRel = restoreBtnRel;
    this.restoreSel = restoreSel;
    this.seekBar = seekBar;
    this.tbgImg = tbgImg;
    this.thresholdSeekBar = thresholdSeekBar;
    this.txtRadius = txtRadius;
    this.txtRedo = txtRedo;
    this.txtUndo = txtUndo;
    this.zoomBtn = zoomBtn;
    this.zoomBtnLay = zoomBtnLay;
    this.zoomBtnRel = zoomBtnRel;
    this.zoomSel = zoomSel;
  }

  /**
   * The caller supplies the inflater. The returned binding owns a fresh tree that is not attached
   * to any parent, so the caller must still add rootView to a window or container to show it.
   */
  public static EraserActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so layout
    // attributes written on the root element of the XML are not applied at this step. Passing
    // false for attaching keeps the tree detached either way.
    View rootView = inflater.inflate(R.layout.activity_eraser, null, false);
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block. Every break missingId jumps past the return at its end straight to the throw
    // below. The block's only other exit is that return, so the throw runs only when some lookup
    // produced null.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Assigning it after the lookup would report the previous id instead. Example: if
      // auto_btn is absent, id stays R.id.auto_btn and the exception message ends with its
      // resource name.
      id = R.id.auto_btn;
      // The value from f_2.l is cast before the null check. A null passes the cast unharmed, but a
      // non-null view of another class under this id throws ClassCastException here instead of the
      // missing-view error.
      ImageView autoBtn = (ImageView) f_2.l(id, rootView);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.auto_btn_lay;
      RelativeLayout autoBtnLay = (RelativeLayout) f_2.l(id, rootView);
      if (autoBtnLay == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several ids are absent only the first one in
      // the sequence is reported. Adding that view back to the layout may then surface the next
      // absent one on the following run.
      id = R.id.auto_btn_lay1;
      RelativeLayout autoBtnLay1 = (RelativeLayout) f_2.l(id, rootView);
      if (autoBtnLay1 == null) {
        break missingId;
      }

      id = R.id.auto_btn_rel;
      LinearLayout autoBtnRel = (LinearLayout) f_2.l(id, rootView);
      if (autoBtnRel == null) {
        break missingId;
      }

      // auto_btn_txt must exist for inflate to succeed even though the constructor has no
      // parameter for it. Removing such a view from the layout therefore makes inflate throw,
      // although no field changes.
      id = R.id.auto_btn_txt;
      TextView autoBtnTxt = (TextView) f_2.l(id, rootView);
      if (autoBtnTxt == null) {
        break missingId;
      }

      id = R.id.auto_hint;
      LinearLayout autoHint = (LinearLayout) f_2.l(id, rootView);
      if (autoHint == null) {
        break missingId;
      }

      id = R.id.autosel;
      RelativeLayout autosel = (RelativeLayout) f_2.l(id, rootView);
      if (autosel == null) {
        break missingId;
      }

      id = R.id.bck;
      RelativeLayout bck = (RelativeLayout) f_2.l(id, rootView);
      if (bck == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) f_2.l(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      ImageButton btnBg = (ImageButton) f_2.l(id, rootView);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_brush;
      ImageButton btnBrush = (ImageButton) f_2.l(id, rootView);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btn_done_shadow;
      LinearLayout btnDoneShadow = (LinearLayout) f_2.l(id, rootView);
      if (btnDoneShadow == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = (ImageView) f_2.l(id, rootView);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = (ImageView) f_2.l(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = (ImageView) f_2.l(id, rootView);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = (ImageButton) f_2.l(id, rootView);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = (CheckBox) f_2.l(id, rootView);
      if (check == null) {
        break missingId;
      }

      id = R.id.erase_btn;
      ImageView eraseBtn = (ImageView) f_2.l(id, rootView);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.erase_btn_lay;
      RelativeLayout eraseBtnLay = (RelativeLayout) f_2.l(id, rootView);
      if (eraseBtnLay == null) {
        break missingId;
      }

      id = R.id.erase_btn_lay1;
      RelativeLayout eraseBtnLay1 = (RelativeLayout) f_2.l(id, rootView);
      if (eraseBtnLay1 == null) {
        break missingId;
      }

      id = R.id.erase_btn_rel;
      LinearLayout eraseBtnRel = (LinearLayout) f_2.l(id, rootView);
      if (eraseBtnRel == null) {
        break missingId;
      }

      id = R.id.erase_btn_txt;
      TextView eraseBtnTxt = (TextView) f_2.l(id, rootView);
      if (eraseBtnTxt == null) {
        break missingId;
      }

      id = R.id.erase_loading;
      RelativeLayout eraseLoading = (RelativeLayout) f_2.l(id, rootView);
      if (eraseLoading == null) {
        break missingId;
      }

      id = R.id.erasesel;
      RelativeLayout erasesel = (RelativeLayout) f_2.l(id, rootView);
      if (erasesel == null) {
        break missingId;
      }

      id = R.id.erse_und_red;
      TableRow erseUndRed = (TableRow) f_2.l(id, rootView);
      if (erseUndRed == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = (RelativeLayout) f_2.l(id, rootView);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) f_2.l(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = (TextView) f_2.l(id, rootView);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.hint_close;
      ImageView hintClose = (ImageView) f_2.l(id, rootView);
      if (hintClose == null) {
        break missingId;
      }

      id = R.id.inside_cut_lay;
      RelativeLayout insideCutLay = (RelativeLayout) f_2.l(id, rootView);
      if (insideCutLay == null) {
        break missingId;
      }

      id = R.id.lasso_btn;
      TextView lassoBtn = (TextView) f_2.l(id, rootView);
      if (lassoBtn == null) {
        break missingId;
      }

      id = R.id.lasso_btn_lay;
      RelativeLayout lassoBtnLay = (RelativeLayout) f_2.l(id, rootView);
      if (lassoBtnLay == null) {
        break missingId;
      }

      id = R.id.lasso_btn_lay1;
      RelativeLayout lassoBtnLay1 = (RelativeLayout) f_2.l(id, rootView);
      if (lassoBtnLay1 == null) {
        break missingId;
      }

      id = R.id.lasso_btn_rel;
      LinearLayout lassoBtnRel = (LinearLayout) f_2.l(id, rootView);
      if (lassoBtnRel == null) {
        break missingId;
      }

      id = R.id.lay_lasso_cut;
      LinearLayout layLassoCut = (LinearLayout) f_2.l(id, rootView);
      if (layLassoCut == null) {
        break missingId;
      }

      id = R.id.lay_offset_seek;
      LinearLayout layOffsetSeek = (LinearLayout) f_2.l(id, rootView);
      if (layOffsetSeek == null) {
        break missingId;
      }

      id = R.id.lay_redo;
      RelativeLayout layRedo = (RelativeLayout) f_2.l(id, rootView);
      if (layRedo == null) {
        break missingId;
      }

      // lay_reset is checked and passed like the others. A layout without it fails inflation even
      // though no field refers to a reset layout.
      id = R.id.lay_reset;
      RelativeLayout layReset = (RelativeLayout) f_2.l(id, rootView);
      if (layReset == null) {
        break missingId;
      }

      id = R.id.lay_threshold_seek;
      RelativeLayout layThresholdSeek = (RelativeLayout) f_2.l(id, rootView);
      if (layThresholdSeek == null) {
        break missingId;
      }

      id = R.id.lay_undo;
      RelativeLayout layUndo = (RelativeLayout) f_2.l(id, rootView);
      if (layUndo == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = (RelativeLayout) f_2.l(id, rootView);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = (RelativeLayout) f_2.l(id, rootView);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.offset_seekbar;
      SeekBar offsetSeekbar = (SeekBar) f_2.l(id, rootView);
      if (offsetSeekbar == null) {
        break missingId;
      }

      id = R.id.offset_seekbar1;
      SeekBar offsetSeekbar1 = (SeekBar) f_2.l(id, rootView);
      if (offsetSeekbar1 == null) {
        break missingId;
      }

      id = R.id.offset_seekbar2;
      SeekBar offsetSeekbar2 = (SeekBar) f_2.l(id, rootView);
      if (offsetSeekbar2 == null) {
        break missingId;
      }

      id = R.id.offset_seekbar_lay;
      RelativeLayout offsetSeekbarLay = (RelativeLayout) f_2.l(id, rootView);
      if (offsetSeekbarLay == null) {
        break missingId;
      }

      id = R.id.oktext;
      TextView oktext = (TextView) f_2.l(id, rootView);
      if (oktext == null) {
        break missingId;
      }

      id = R.id.outside_cut_lay;
      RelativeLayout outsideCutLay = (RelativeLayout) f_2.l(id, rootView);
      if (outsideCutLay == null) {
        break missingId;
      }

      id = R.id.radius_lay;
      RelativeLayout radiusLay = (RelativeLayout) f_2.l(id, rootView);
      if (radiusLay == null) {
        break missingId;
      }

      id = R.id.radius_seekbar;
      SeekBar radiusSeekbar = (SeekBar) f_2.l(id, rootView);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.rel_arrow_up;
      RelativeLayout relArrowUp = (RelativeLayout) f_2.l(id, rootView);
      if (relArrowUp == null) {
        break missingId;
      }

      id = R.id.rel_bw;
      RelativeLayout relBw = (RelativeLayout) f_2.l(id, rootView);
      if (relBw == null) {
        break missingId;
      }

      id = R.id.rel_color;
      RelativeLayout relColor = (RelativeLayout) f_2.l(id, rootView);
      if (relColor == null) {
        break missingId;
      }

      id = R.id.rel_desc;
      RelativeLayout relDesc = (RelativeLayout) f_2.l(id, rootView);
      if (relDesc == null) {
        break missingId;
      }

      id = R.id.rel_down;
      RelativeLayout relDown = (RelativeLayout) f_2.l(id, rootView);
      if (relDown == null) {
        break missingId;
      }

      id = R.id.rel_down_btns;
      RelativeLayout relDownBtns = (RelativeLayout) f_2.l(id, rootView);
      if (relDownBtns == null) {
        break missingId;
      }

      // rel_instr is cast to LinearLayout while rel_instr1 and rel_instr2 are cast to
      // RelativeLayout. Changing the tag of any of these elements in the XML needs the matching
      // cast changed here, or inflation fails with ClassCastException.
      id = R.id.rel_instr;
      LinearLayout relInstr = (LinearLayout) f_2.l(id, rootView);
      if (relInstr == null) {
        break missingId;
      }

      id = R.id.rel_instr1;
      RelativeLayout relInstr1 = (RelativeLayout) f_2.l(id, rootView);
      if (relInstr1 == null) {
        break missingId;
      }

      id = R.id.rel_instr2;
      RelativeLayout relInstr2 = (RelativeLayout) f_2.l(id, rootView);
      if (relInstr2 == null) {
        break missingId;
      }

      id = R.id.rel_seek_container;
      RelativeLayout relSeekContainer = (RelativeLayout) f_2.l(id, rootView);
      if (relSeekContainer == null) {
        break missingId;
      }

      id = R.id.rel_up;
      RelativeLayout relUp = (RelativeLayout) f_2.l(id, rootView);
      if (relUp == null) {
        break missingId;
      }

      id = R.id.rel_up_btns;
      RelativeLayout relUpBtns = (RelativeLayout) f_2.l(id, rootView);
      if (relUpBtns == null) {
        break missingId;
      }

      id = R.id.rel_zoom;
      RelativeLayout relZoom = (RelativeLayout) f_2.l(id, rootView);
      if (relZoom == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      ImageView restoreBtn = (ImageView) f_2.l(id, rootView);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.restore_btn_lay;
      RelativeLayout restoreBtnLay = (RelativeLayout) f_2.l(id, rootView);
      if (restoreBtnLay == null) {
        break missingId;
      }

      id = R.id.restore_btn_lay1;
      RelativeLayout restoreBtnLay1 = (RelativeLayout) f_2.l(id, rootView);
      if (restoreBtnLay1 == null) {
        break missingId;
      }

      id = R.id.restore_btn_rel;
      LinearLayout restoreBtnRel = (LinearLayout) f_2.l(id, rootView);
      if (restoreBtnRel == null) {
        break missingId;
      }

      id = R.id.restore_btn_txt;
      TextView restoreBtnTxt = (TextView) f_2.l(id, rootView);
      if (restoreBtnTxt == null) {
        break missingId;
      }

      id = R.id.restoresel;
      RelativeLayout restoresel = (RelativeLayout) f_2.l(id, rootView);
      if (restoresel == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) f_2.l(id, rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tbg_img;
      ImageView tbgImg = (ImageView) f_2.l(id, rootView);
      if (tbgImg == null) {
        break missingId;
      }

      id = R.id.threshold_seekbar;
      SeekBar thresholdSeekbar = (SeekBar) f_2.l(id, rootView);
      if (thresholdSeekbar == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = (TextView) f_2.l(id, rootView);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = (TextView) f_2.l(id, rootView);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = (TextView) f_2.l(id, rootView);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_offset;
      TextView txtOffset = (TextView) f_2.l(id, rootView);
      if (txtOffset == null) {
        break missingId;
      }

      id = R.id.txt_offset1;
      TextView txtOffset1 = (TextView) f_2.l(id, rootView);
      if (txtOffset1 == null) {
        break missingId;
      }

      id = R.id.txt_offset2;
      TextView txtOffset2 = (TextView) f_2.l(id, rootView);
      if (txtOffset2 == null) {
        break missingId;
      }

      // txt_radius maps to txtRadius in the expected camel-case way, as txt_redo and txt_undo do
      // below. Those three are the only text labels stored in fields apart from headerText and
      // lassoBtn.
      id = R.id.txt_radius;
      TextView txtRadius = (TextView) f_2.l(id, rootView);
      if (txtRadius == null) {
        break missingId;
      }

      id = R.id.txt_redo;
      TextView txtRedo = (TextView) f_2.l(id, rootView);
      if (txtRedo == null) {
        break missingId;
      }

      id = R.id.txt_undo;
      TextView txtUndo = (TextView) f_2.l(id, rootView);
      if (txtUndo == null) {
        break missingId;
      }

      id = R.id.zoom_btn;
      ImageView zoomBtn = (ImageView) f_2.l(id, rootView);
      if (zoomBtn == null) {
        break missingId;
      }

      id = R.id.zoom_btn_lay;
      RelativeLayout zoomBtnLay = (RelativeLayout) f_2.l(id, rootView);
      if (zoomBtnLay == null) {
        break missingId;
      }

      id = R.id.zoom_btn_lay1;
      RelativeLayout zoomBtnLay1 = (RelativeLayout) f_2.l(id, rootView);
      if (zoomBtnLay1 == null) {
        break missingId;
      }

      id = R.id.zoom_btn_rel;
      LinearLayout zoomBtnRel = (LinearLayout) f_2.l(id, rootView);
      if (zoomBtnRel == null) {
        break missingId;
      }

      id = R.id.zoom_btn_txt;
      TextView zoomBtnTxt = (TextView) f_2.l(id, rootView);
      if (zoomBtnTxt == null) {
        break missingId;
      }

      // Final check in the sequence. Reaching the return below means every id produced a non-null
      // value that passed its cast.
      id = R.id.zoomsel;
      RelativeLayout zoomsel = (RelativeLayout) f_2.l(id, rootView);
      if (zoomsel == null) {
        break missingId;
      }

      // Arguments are positional, and many neighbours share a type, such as runs of RelativeLayout
      // and SeekBar. A swapped pair still compiles and silently puts a view in the wrong field, so
      // keep this list in exactly the constructor's parameter order. The root cast also happens
      // here.
      return new EraserActivityBinding((RelativeLayout) rootView, autoBtn, autoBtnLay, autoBtnRel,
          autoHint, autosel, btnBack, btnDoneShadow, btnRedo, btnReset, btnUndo, btnUp, check,
          eraseBtn, eraseBtnLay, eraseBtnRel, eraseLoading, erasesel, erseUndRed, headertext,
          hintClose, insideCutLay, lassoBtn, lassoBtnLay, layLassoCut, layOffsetSeek, layRedo,
          layReset, layThresholdSeek, layUndo, mainRel, mainRelParent, offsetSeekbar,
          offsetSeekbar1, offsetSeekbar2, offsetSeekbarLay, outsideCutLay, radiusLay,
          radiusSeekbar, relArrowUp, relBw, relColor, relDesc, relDown, relDownBtns, relInstr,
          relInstr1, relInstr2, relSeekContainer, relUpBtns, relZoom, restoreBtn, restoreBtnLay,
          restoreBtnRel, restoresel, seekbar, tbgImg, thresholdSeekbar, txtDesc,
          txtRadius, txtRedo, txtUndo, zoomBtn, zoomBtnLay,
          zoomBtnRel, zoomsel);
    }
    // getResourceName returns the qualified name in package:type/entry form, for example
    // <package>:id/txt_undo when txt_undo is absent. This local shares its name with the block
    // label, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of inflate never receive a
    // partly bound instance. The message is the fixed prefix joined with the resource name from
    // the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
