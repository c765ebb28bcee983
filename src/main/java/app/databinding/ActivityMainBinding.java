/*
 * Turns the activity_main layout into one object holding typed, final references to its views.
 * inflate builds the view tree and passes each required id, in a fixed order, together with the
 * tree to f_2.l. If any result is null it throws a NullPointerException naming that id; if none
 * is, it hands the found views to the constructor. The constructor stores them, gives many of the
 * same view objects a second field name, and looks up six more views under root with findViewById.
 * Each inflate call makes a fresh tree and binding, and no state is shared between instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SeekBarColorPicker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.bumptech.glide.f_2;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds references only: it sets no listeners and changes no view, so all behavior lives in the
 * code that reads these fields. When the constructor assigns two fields from one parameter, both
 * point at a single view object, so a change made through either name shows through the other.
 */
public final class ActivityMainBinding {

    /**
     * The inflated top-level view, cast from what LayoutInflater.inflate returned. It is the view
     * to put on screen, and it is also the subtree the constructor's findViewById calls search.
     */
    public final RelativeLayout root;

    /**
     * The RelativeLayout with id ad_lay. The alias adBannerLayout names this view, not
     * addBannerlayout.
     */
    public final RelativeLayout adLay;

    /**
     * The FrameLayout with id add_bannerlayout. The alias adFrame is this same view.
     */
    public final FrameLayout addBannerlayout;

    public final RelativeLayout bgsShow;

    public final LinearLayout bgsView;

    public final ImageButton btnBack;

    public final RelativeLayout closeBgs;

    public final RelativeLayout closeEffects;

    public final RelativeLayout closeFonts;

    public final RelativeLayout delClkText;

    public final RelativeLayout doneBgs;

    public final RecyclerView effectColorRecycler;

    public final RelativeLayout effectsDone;

    public final RelativeLayout effectsLay;

    public final RelativeLayout effectsShow;

    public final RelativeLayout fontRecyclerLayout;

    public final RelativeLayout fontsShow;

    public final ImageView foreground;

    /**
     * Bound from id fr, not from an id named frame; previewLayout is the same FrameLayout.
     */
    public final FrameLayout frame;

    public final CardView frameCard;

    public final ImageView ibStickers;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final ImageView image4;

    public final ImageView imageEdit;

    public final RelativeLayout imageLayout;

    public final LinearLayout imageOptions;

    public final ImageView iv;

    public final LinearLayout lay1;

    public final LinearLayout lay2;

    public final LinearLayout lay3;

    public final LinearLayout lay4;

    public final RelativeLayout mainRelative;

    public final LinearLayout mainlayout10;

    public final LinearLayout mainlayout2;

    public final LinearLayout mainlayout3;

    public final LinearLayout mainlayout4;

    public final LinearLayout mainlayout9;

    public final LinearLayout mainlayoutEdit;

    public final RecyclerView nogallery;

    public final LinearLayout norBgsLyt;

    /**
     * SeekBar with id opacity_seek, shared with the alias opacitySeekBar.
     */
    public final SeekBar opacitySeek;

    public final SeekBarColorPicker previewTextcolor;

    public final RelativeLayout rb;

    public final RelativeLayout rootLayout;

    /**
     * SeekBar with id sat_seek. The alias brightnessSeekBar is this same bar, so a listener or
     * progress set through either name acts on one control.
     */
    public final SeekBar satSeek;

    public final RelativeLayout screencap;

    public final RelativeLayout seekLyt;

    public final RelativeLayout seekOptions;

    public final LinearLayout seekbar4;

    public final LinearLayout seekbar5;

    public final LinearLayout showLayout;

    /**
     * Sticker view with id sticker_view, also exposed as primaryStickerView.
     */
    public final StickerView stickerView;

    /**
     * Sticker view with id sticker_view1, also exposed as secondaryStickerView.
     */
    public final StickerView stickerView1;

    /**
     * Sticker view with id sticker_view2, also exposed as currentStickerView.
     */
    public final StickerView stickerView2;

    public final TabLayout tablayoutBg;

    /**
     * The view with id text is an ImageView, unlike text1 to text4, which are TextViews.
     */
    public final ImageView text;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final RelativeLayout textChanges;

    public final LinearLayout textColorLayout;

    public final RecyclerView textFontRecycler;

    /**
     * ImageButton with id text_multi_col, which the alias doneButton also names.
     */
    public final ImageButton textMultiCol;

    public final TextView tittle;

    public final RelativeLayout toolbar;

    public final ViewPager viewPager;

    // The names the screen's setup (ActivityWrapper) reads, bound to the same views as the
    // fields above or to the few views only it uses.

    public final RelativeLayout adBannerLayout;

    /**
     * Same CardView as frameCard, bound from id frame_card.
     */
    public final CardView bottomCard;

    public final TabLayout tabLayout;

    public final RecyclerView colorRecyclerView;

    public final RecyclerView stickerRecyclerView;

    /**
     * The seek_options layout, not effects_lay; effects_lay becomes backgroundPanel.
     */
    public final RelativeLayout effectsPanel;

    /**
     * Same ImageButton as btnBack.
     */
    public final ImageButton closeButton;

    public final StickerView primaryStickerView;

    public final StickerView secondaryStickerView;

    /**
     * Fixed at construction to the sticker_view2 view. Being final, it never switches to another
     * sticker view, whatever the user selects.
     */
    public final StickerView currentStickerView;

    public final RelativeLayout imageContainer;

    public final RelativeLayout canvasContainer;

    /**
     * Same RelativeLayout as screencap.
     */
    public final RelativeLayout tabBarLayout;

    public final LinearLayout effectsLayout;

    public final LinearLayout bgPanel;

    public final LinearLayout toolsPanel;

    public final RelativeLayout headerLayout;

    /**
     * Same view as closeBgs, despite the tab name.
     */
    public final RelativeLayout bgTabLayout;

    /**
     * Same view as bgsShow.
     */
    public final RelativeLayout bgTabBottomLayout;

    /**
     * Same view as doneBgs.
     */
    public final RelativeLayout bgSearchLayout;

    /**
     * Same view as closeEffects, not closeFonts.
     */
    public final RelativeLayout fontLayout;

    /**
     * Same view as effectsDone.
     */
    public final RelativeLayout stickerLayout;

    /**
     * Same view as effectsShow.
     */
    public final RelativeLayout flipLayout;

    public final LinearLayout editLayoutA;

    public final RelativeLayout editLayoutB;

    public final LinearLayout colorPanel;

    public final LinearLayout fontPanel;

    public final LinearLayout opacityPanel;

    public final ImageView brightIcon;

    public final ImageView flipIcon;

    public final ImageView effectsIcon;

    public final TextView opacityLabel;

    public final TextView brightnessLabel;

    public final TextView flipLabel;

    public final TextView effectsLabel;

    public final LinearLayout rotatePanel;

    public final LinearLayout textPanel;

    public final LinearLayout stickerPanel;

    public final LinearLayout filterPanel;

    public final RelativeLayout backgroundPanel;

    public final RelativeLayout opacityLayout;

    /**
     * Comes from a findViewById call in the constructor, not from inflate's checked list. It is
     * null when the layout has no brightness_layout view.
     */
    public final RelativeLayout brightnessLayout;

    public final RelativeLayout editLayout;

    public final LinearLayout editPanel;

    public final RelativeLayout colorLayout;

    public final RecyclerView recyclerView;

    public final ImageButton doneButton;

    /**
     * Found by findViewById on main_menu_layout in the constructor and not checked by inflate, so
     * it can be null.
     */
    public final RelativeLayout mainMenuLayout;

    public final ImageView originalImageView;

    public final FrameLayout previewLayout;

    /**
     * Found by findViewById on result_image in the constructor and not checked by inflate, so it
     * can be null.
     */
    public final ImageView resultImageView;

    /**
     * Same view as ibStickers, bound from id ib_stickers.
     */
    public final ImageView backgroundButton;

    public final ImageView editButton;

    /**
     * Found again by findViewById on add_newphoto. inflate requires that id to exist, so through
     * inflate this is never null.
     */
    public final ImageView shapeButton;

    public final TextView titleText;

    public final LinearLayout bottomToolsLayout;

    public final LinearLayout brightnessPanel;

    public final SeekBar brightnessSeekBar;

    /**
     * Found by findViewById on flip_panel in the constructor and not checked by inflate, so it can
     * be null.
     */
    public final LinearLayout flipPanel;

    public final SeekBar opacitySeekBar;

    public final FrameLayout adFrame;

    /**
     * Found again by findViewById on text_sticker, an id inflate requires, so through inflate it
     * is present.
     */
    public final RelativeLayout textSticker;

    /**
     * Takes views already found by inflate and does not null-check them. root is dereferenced by
     * the findViewById steps, so a null root throws there. Many neighbouring parameters share a
     * type, so swapping two arguments at the call site compiles but binds the wrong views.
     */
    public ActivityMainBinding(
            RelativeLayout root,
            RelativeLayout adLay,
            FrameLayout addBannerlayout,
            RelativeLayout bgsShow,
            LinearLayout bgsView,
            ImageButton btnBack,
            RelativeLayout closeBgs,
            RelativeLayout closeEffects,
            RelativeLayout closeFonts,
            RelativeLayout delClkText,
            RelativeLayout doneBgs,
            RecyclerView effectColorRecycler,
            RelativeLayout effectsDone,
            RelativeLayout effectsLay,
            RelativeLayout effectsShow,
            TextView ersetxt,
            RelativeLayout fontRecyclerLayout,
            RelativeLayout fontsShow,
            ImageView foreground,
            FrameLayout frame,
            CardView frameCard,
            ImageView frameIv,
            ImageView ibStickers,
            ImageView image1,
            ImageView image2,
            ImageView image3,
            ImageView image4,
            ImageView imageEdit,
            RelativeLayout imageLayout,
            LinearLayout imageOptions,
            ImageView iv,
            LinearLayout ko,
            LinearLayout lay1,
            LinearLayout lay2,
            LinearLayout lay3,
            LinearLayout lay4,
            RelativeLayout mainRelative,
            LinearLayout mainlayout10,
            LinearLayout mainlayout2,
            LinearLayout mainlayout3,
            LinearLayout mainlayout4,
            LinearLayout mainlayout9,
            LinearLayout mainlayoutEdit,
            RecyclerView nogallery,
            LinearLayout norBgsLyt,
            SeekBar opacitySeek,
            SeekBarColorPicker previewTextcolor,
            RelativeLayout rb,
            RelativeLayout rootLayout,
            SeekBar satSeek,
            RelativeLayout screencap,
            RelativeLayout seekLyt,
            RelativeLayout seekOptions,
            LinearLayout seekbar4,
            LinearLayout seekbar5,
            LinearLayout showLayout,
            StickerView stickerView,
            StickerView stickerView1,
            StickerView stickerView2,
            TabLayout tablayoutBg,
            ImageView text,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            RelativeLayout textChanges,
            LinearLayout textColorLayout,
            RecyclerView textFontRecycler,
            ImageButton textMultiCol,
            TextView tittle,
            RelativeLayout toolbar,
            ViewPager viewPager) {
        // These plain assignments and the alias block below both read parameters, not fields, so
        // their relative order does not affect any value.
        this.root = root;
        this.adLay = adLay;
        this.addBannerlayout = addBannerlayout;
        this.bgsShow = bgsShow;
        this.bgsView = bgsView;
        this.btnBack = btnBack;
        this.closeBgs = closeBgs;
        this.closeEffects = closeEffects;
        this.closeFonts = closeFonts;
        this.delClkText = delClkText;
        this.doneBgs = doneBgs;
        this.effectColorRecycler = effectColorRecycler;
        this.effectsDone = effectsDone;
        this.effectsLay = effectsLay;
        this.effectsShow = effectsShow;
        this.fontRecyclerLayout = fontRecyclerLayout;
        this.fontsShow = fontsShow;
        this.foreground = foreground;
        this.frame = frame;
        this.frameCard = frameCard;
        this.ibStickers = ibStickers;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.imageEdit = imageEdit;
        this.imageLayout = imageLayout;
        this.imageOptions = imageOptions;
        this.iv = iv;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.lay3 = lay3;
        this.lay4 = lay4;
        this.mainRelative = mainRelative;
        this.mainlayout10 = mainlayout10;
        this.mainlayout2 = mainlayout2;
        this.mainlayout3 = mainlayout3;
        this.mainlayout4 = mainlayout4;
        this.mainlayout9 = mainlayout9;
        this.mainlayoutEdit = mainlayoutEdit;
        this.nogallery = nogallery;
        this.norBgsLyt = norBgsLyt;
        this.opacitySeek = opacitySeek;
        this.previewTextcolor = previewTextcolor;
        this.rb = rb;
        this.rootLayout = rootLayout;
        this.satSeek = satSeek;
        this.screencap = screencap;
        this.seekLyt = seekLyt;
        this.seekOptions = seekOptions;
        this.seekbar4 = seekbar4;
        this.seekbar5 = seekbar5;
        this.showLayout = showLayout;
        this.stickerView = stickerView;
        this.stickerView1 = stickerView1;
        this.stickerView2 = stickerView2;
        this.tablayoutBg = tablayoutBg;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.textChanges = textChanges;
        this.textColorLayout = textColorLayout;
        this.textFontRecycler = textFontRecycler;
        this.textMultiCol = textMultiCol;
        this.tittle = tittle;
        this.toolbar = toolbar;
        this.viewPager = viewPager;

        // The setup's names for the views above, and the views only the setup uses.
        this.adBannerLayout = adLay;
        // From here, each alias takes the same object as one parameter above. Where a layout id is
        // not passed in, a findViewById call on root fetches it instead.
        this.bottomCard = frameCard;
        this.tabLayout = tablayoutBg;
        this.colorRecyclerView = effectColorRecycler;
        this.stickerRecyclerView = nogallery;
        // effectsPanel is mapped to seek_options while backgroundPanel takes effects_lay, so the
        // names do not follow the ids.
        this.effectsPanel = seekOptions;
        this.closeButton = btnBack;
        this.primaryStickerView = stickerView;
        this.secondaryStickerView = stickerView1;
        this.currentStickerView = stickerView2;
        this.imageContainer = imageLayout;
        this.canvasContainer = mainRelative;
        this.tabBarLayout = screencap;
        this.effectsLayout = mainlayout10;
        this.bgPanel = bgsView;
        this.toolsPanel = imageOptions;
        this.headerLayout = toolbar;
        this.bgTabLayout = closeBgs;
        this.bgTabBottomLayout = bgsShow;
        this.bgSearchLayout = doneBgs;
        this.fontLayout = closeEffects;
        this.stickerLayout = effectsDone;
        this.flipLayout = effectsShow;
        this.editLayoutA = lay4;
        this.editLayoutB = fontRecyclerLayout;
        this.colorPanel = lay2;
        this.fontPanel = lay1;
        // opacityPanel is the seekbar4 layout and brightnessPanel is seekbar5, paired with
        // opacitySeekBar and brightnessSeekBar respectively.
        this.opacityPanel = seekbar4;
        this.brightIcon = image2;
        this.flipIcon = image3;
        this.effectsIcon = image4;
        this.opacityLabel = text1;
        this.brightnessLabel = text2;
        this.flipLabel = text3;
        this.effectsLabel = text4;
        this.rotatePanel = mainlayout2;
        this.textPanel = mainlayout9;
        this.stickerPanel = mainlayout4;
        this.filterPanel = mainlayout3;
        this.backgroundPanel = effectsLay;
        this.opacityLayout = seekLyt;
        // findViewById searches root and its descendants and returns null when no view carries the
        // id. A view of another type here makes the cast throw ClassCastException instead.
        this.brightnessLayout = (RelativeLayout) root.findViewById(R.id.brightness_layout);
        this.editLayout = fontsShow;
        this.editPanel = textColorLayout;
        this.colorLayout = textChanges;
        this.recyclerView = textFontRecycler;
        this.doneButton = textMultiCol;
        // Same lookup rule as brightness_layout: null if absent, ClassCastException if the type
        // differs.
        this.mainMenuLayout = (RelativeLayout) root.findViewById(R.id.main_menu_layout);
        this.originalImageView = foreground;
        this.previewLayout = frame;
        // The result view is searched for, not passed in, so nothing earlier guarantees it exists.
        this.resultImageView = (ImageView) root.findViewById(R.id.result_image);
        this.backgroundButton = ibStickers;
        this.editButton = imageEdit;
        // inflate only checked this id and did not keep the view, so it is searched for a second
        // time here.
        this.shapeButton = (ImageView) root.findViewById(R.id.add_newphoto);
        this.titleText = tittle;
        this.bottomToolsLayout = showLayout;
        this.brightnessPanel = seekbar5;
        this.brightnessSeekBar = satSeek;
        // Unlike add_newphoto and text_sticker, flip_panel is in no inflate check, so a layout
        // without it leaves this field null.
        this.flipPanel = (LinearLayout) root.findViewById(R.id.flip_panel);
        this.opacitySeekBar = opacitySeek;
        this.adFrame = addBannerlayout;
        // Found by a second search; inflate's text_sticker check ensures it exists when built
        // through inflate.
        this.textSticker = (RelativeLayout) root.findViewById(R.id.text_sticker);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must place it on screen itself. Without a parent, the layout_ attributes of the root
     * element are not applied. On a failed check it throws rather than returning null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        // Each check assigns the id before its lookup. After any break, this variable therefore
        // names exactly the view whose result was null, and the error path reads it.
        int id;
        // Labeled block: every break jumps past the return to the error path at the end, and a
        // normal exit happens only through the return. A later local String shares this label's
        // name, which Java allows because labels and variables live in separate namespaces.
        missingId: {
            // Checks run in this fixed, mostly alphabetical order and stop at the first null. If
            // both ad_lay and bgs_view were absent, only ad_lay would be reported.
            id = R.id.ad_lay;
            RelativeLayout adLay = (RelativeLayout) f_2.l(id, rootView);
            if (adLay == null) {
                break missingId;
            }

            id = R.id.add_bannerlayout;
            FrameLayout addBannerlayout = (FrameLayout) f_2.l(id, rootView);
            if (addBannerlayout == null) {
                break missingId;
            }

            // Presence-only check: the view is not kept, yet a null result still aborts the whole
            // inflate. The same holds for add_newphoto_slct, bck, bg_slct, edit, image_slct,
            // nextimg, oktext, oktext2, rbb, savelay, stkrs_slct, text_slct and text_sticker.
            id = R.id.add_newphoto;
            // The cast runs before the null test. A null casts without error, but a view of a
            // different class throws ClassCastException here and never reaches the missing-id
            // message.
            if ((ImageView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.add_newphoto_slct;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.bck;
            if ((RelativeLayout) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.bg_slct;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.bgs_show;
            RelativeLayout bgsShow = (RelativeLayout) f_2.l(id, rootView);
            if (bgsShow == null) {
                break missingId;
            }

            id = R.id.bgs_view;
            LinearLayout bgsView = (LinearLayout) f_2.l(id, rootView);
            if (bgsView == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = (ImageButton) f_2.l(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.close_bgs;
            RelativeLayout closeBgs = (RelativeLayout) f_2.l(id, rootView);
            if (closeBgs == null) {
                break missingId;
            }

            id = R.id.close_effects;
            RelativeLayout closeEffects = (RelativeLayout) f_2.l(id, rootView);
            if (closeEffects == null) {
                break missingId;
            }

            id = R.id.close_fonts;
            RelativeLayout closeFonts = (RelativeLayout) f_2.l(id, rootView);
            if (closeFonts == null) {
                break missingId;
            }

            id = R.id.del_clk_text;
            RelativeLayout delClkText = (RelativeLayout) f_2.l(id, rootView);
            if (delClkText == null) {
                break missingId;
            }

            id = R.id.done_bgs;
            RelativeLayout doneBgs = (RelativeLayout) f_2.l(id, rootView);
            if (doneBgs == null) {
                break missingId;
            }

            // The id edit is only checked; the ImageView kept for editing is image_edit, further
            // down.
            id = R.id.edit;
            if ((ImageView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.effect_color_recycler;
            RecyclerView effectColorRecycler = (RecyclerView) f_2.l(id, rootView);
            if (effectColorRecycler == null) {
                break missingId;
            }

            id = R.id.effects_done;
            RelativeLayout effectsDone = (RelativeLayout) f_2.l(id, rootView);
            if (effectsDone == null) {
                break missingId;
            }

            id = R.id.effects_lay;
            RelativeLayout effectsLay = (RelativeLayout) f_2.l(id, rootView);
            if (effectsLay == null) {
                break missingId;
            }

            id = R.id.effects_show;
            RelativeLayout effectsShow = (RelativeLayout) f_2.l(id, rootView);
            if (effectsShow == null) {
                break missingId;
            }

            id = R.id.ersetxt;
            TextView ersetxt = (TextView) f_2.l(id, rootView);
            if (ersetxt == null) {
                break missingId;
            }

            id = R.id.font_recycler_layout;
            RelativeLayout fontRecyclerLayout = (RelativeLayout) f_2.l(id, rootView);
            if (fontRecyclerLayout == null) {
                break missingId;
            }

            id = R.id.fonts_show;
            RelativeLayout fontsShow = (RelativeLayout) f_2.l(id, rootView);
            if (fontsShow == null) {
                break missingId;
            }

            id = R.id.foreground;
            ImageView foreground = (ImageView) f_2.l(id, rootView);
            if (foreground == null) {
                break missingId;
            }

            // The id fr feeds the frame variable and field.
            id = R.id.fr;
            FrameLayout frame = (FrameLayout) f_2.l(id, rootView);
            if (frame == null) {
                break missingId;
            }

            id = R.id.frame_card;
            CardView frameCard = (CardView) f_2.l(id, rootView);
            if (frameCard == null) {
                break missingId;
            }

            id = R.id.frame_iv;
            ImageView frameIv = (ImageView) f_2.l(id, rootView);
            if (frameIv == null) {
                break missingId;
            }

            id = R.id.ib_stickers;
            ImageView ibStickers = (ImageView) f_2.l(id, rootView);
            if (ibStickers == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = (ImageView) f_2.l(id, rootView);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = (ImageView) f_2.l(id, rootView);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = (ImageView) f_2.l(id, rootView);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = (ImageView) f_2.l(id, rootView);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image_edit;
            ImageView imageEdit = (ImageView) f_2.l(id, rootView);
            if (imageEdit == null) {
                break missingId;
            }

            id = R.id.image_layout;
            RelativeLayout imageLayout = (RelativeLayout) f_2.l(id, rootView);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.image_options;
            LinearLayout imageOptions = (LinearLayout) f_2.l(id, rootView);
            if (imageOptions == null) {
                break missingId;
            }

            id = R.id.image_slct;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) f_2.l(id, rootView);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ko;
            LinearLayout ko = (LinearLayout) f_2.l(id, rootView);
            if (ko == null) {
                break missingId;
            }

            id = R.id.lay1;
            LinearLayout lay1 = (LinearLayout) f_2.l(id, rootView);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay2;
            LinearLayout lay2 = (LinearLayout) f_2.l(id, rootView);
            if (lay2 == null) {
                break missingId;
            }

            id = R.id.lay3;
            LinearLayout lay3 = (LinearLayout) f_2.l(id, rootView);
            if (lay3 == null) {
                break missingId;
            }

            id = R.id.lay4;
            LinearLayout lay4 = (LinearLayout) f_2.l(id, rootView);
            if (lay4 == null) {
                break missingId;
            }

            id = R.id.main_relative;
            RelativeLayout mainRelative = (RelativeLayout) f_2.l(id, rootView);
            if (mainRelative == null) {
                break missingId;
            }

            id = R.id.mainlayout10;
            LinearLayout mainlayout10 = (LinearLayout) f_2.l(id, rootView);
            if (mainlayout10 == null) {
                break missingId;
            }

            id = R.id.mainlayout2;
            LinearLayout mainlayout2 = (LinearLayout) f_2.l(id, rootView);
            if (mainlayout2 == null) {
                break missingId;
            }

            id = R.id.mainlayout3;
            LinearLayout mainlayout3 = (LinearLayout) f_2.l(id, rootView);
            if (mainlayout3 == null) {
                break missingId;
            }

            id = R.id.mainlayout4;
            LinearLayout mainlayout4 = (LinearLayout) f_2.l(id, rootView);
            if (mainlayout4 == null) {
                break missingId;
            }

            id = R.id.mainlayout9;
            LinearLayout mainlayout9 = (LinearLayout) f_2.l(id, rootView);
            if (mainlayout9 == null) {
                break missingId;
            }

            id = R.id.mainlayout_edit;
            LinearLayout mainlayoutEdit = (LinearLayout) f_2.l(id, rootView);
            if (mainlayoutEdit == null) {
                break missingId;
            }

            id = R.id.nextimg;
            if ((ImageButton) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.nogallery;
            RecyclerView nogallery = (RecyclerView) f_2.l(id, rootView);
            if (nogallery == null) {
                break missingId;
            }

            id = R.id.nor_bgs_lyt;
            LinearLayout norBgsLyt = (LinearLayout) f_2.l(id, rootView);
            if (norBgsLyt == null) {
                break missingId;
            }

            id = R.id.oktext;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.oktext2;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.opacity_seek;
            SeekBar opacitySeek = (SeekBar) f_2.l(id, rootView);
            if (opacitySeek == null) {
                break missingId;
            }

            id = R.id.preview_textcolor;
            SeekBarColorPicker previewTextcolor = (SeekBarColorPicker) f_2.l(id, rootView);
            if (previewTextcolor == null) {
                break missingId;
            }

            id = R.id.rb;
            RelativeLayout rb = (RelativeLayout) f_2.l(id, rootView);
            if (rb == null) {
                break missingId;
            }

            id = R.id.rbb;
            if ((RelativeLayout) f_2.l(id, rootView) == null) {
                break missingId;
            }

            // The root is cast rather than checked, since inflate hands back the built tree. If
            // the root element is not a RelativeLayout, this throws ClassCastException before any
            // later id is checked. Its place between the checks does not change which ids are
            // tested.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.sat_seek;
            SeekBar satSeek = (SeekBar) f_2.l(id, rootView);
            if (satSeek == null) {
                break missingId;
            }

            id = R.id.savelay;
            if ((RelativeLayout) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.screencap;
            RelativeLayout screencap = (RelativeLayout) f_2.l(id, rootView);
            if (screencap == null) {
                break missingId;
            }

            id = R.id.seek_lyt;
            RelativeLayout seekLyt = (RelativeLayout) f_2.l(id, rootView);
            if (seekLyt == null) {
                break missingId;
            }

            id = R.id.seek_options;
            RelativeLayout seekOptions = (RelativeLayout) f_2.l(id, rootView);
            if (seekOptions == null) {
                break missingId;
            }

            id = R.id.seekbar4;
            LinearLayout seekbar4 = (LinearLayout) f_2.l(id, rootView);
            if (seekbar4 == null) {
                break missingId;
            }

            id = R.id.seekbar5;
            LinearLayout seekbar5 = (LinearLayout) f_2.l(id, rootView);
            if (seekbar5 == null) {
                break missingId;
            }

            id = R.id.show_layout;
            LinearLayout showLayout = (LinearLayout) f_2.l(id, rootView);
            if (showLayout == null) {
                break missingId;
            }

            // The three sticker views are required separately, so a layout with only one or two of
            // them fails at the first one absent.
            id = R.id.sticker_view;
            StickerView stickerView = (StickerView) f_2.l(id, rootView);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.sticker_view1;
            StickerView stickerView1 = (StickerView) f_2.l(id, rootView);
            if (stickerView1 == null) {
                break missingId;
            }

            id = R.id.sticker_view2;
            StickerView stickerView2 = (StickerView) f_2.l(id, rootView);
            if (stickerView2 == null) {
                break missingId;
            }

            id = R.id.stkrs_slct;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            // Bound to tablayoutBg and to the alias tabLayout, which is the same TabLayout.
            id = R.id.tablayout_bg;
            TabLayout tablayoutBg = (TabLayout) f_2.l(id, rootView);
            if (tablayoutBg == null) {
                break missingId;
            }

            id = R.id.text;
            ImageView text = (ImageView) f_2.l(id, rootView);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = (TextView) f_2.l(id, rootView);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = (TextView) f_2.l(id, rootView);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = (TextView) f_2.l(id, rootView);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = (TextView) f_2.l(id, rootView);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text_changes;
            RelativeLayout textChanges = (RelativeLayout) f_2.l(id, rootView);
            if (textChanges == null) {
                break missingId;
            }

            id = R.id.text_color_layout;
            LinearLayout textColorLayout = (LinearLayout) f_2.l(id, rootView);
            if (textColorLayout == null) {
                break missingId;
            }

            id = R.id.text_font_recycler;
            RecyclerView textFontRecycler = (RecyclerView) f_2.l(id, rootView);
            if (textFontRecycler == null) {
                break missingId;
            }

            id = R.id.text_multi_col;
            ImageButton textMultiCol = (ImageButton) f_2.l(id, rootView);
            if (textMultiCol == null) {
                break missingId;
            }

            id = R.id.text_slct;
            if ((TextView) f_2.l(id, rootView) == null) {
                break missingId;
            }

            // text_sticker must exist here even though the constructor looks it up again on its
            // own.
            id = R.id.text_sticker;
            if ((RelativeLayout) f_2.l(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = (TextView) f_2.l(id, rootView);
            if (tittle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) f_2.l(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Last check. Passing it means every required id, kept or presence-only, resolved to a
            // non-null view.
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) f_2.l(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every check found a view, so every argument is non-null. Arguments
            // are positional and must follow the constructor's parameter order exactly.
            return new ActivityMainBinding(root, adLay, addBannerlayout,
                    bgsShow, bgsView,
                    btnBack, closeBgs, closeEffects, closeFonts, delClkText, doneBgs, effectColorRecycler,
                    effectsDone, effectsLay, effectsShow, ersetxt, fontRecyclerLayout, fontsShow,
                    foreground, frame, frameCard, frameIv, ibStickers, image1, image2, image3, image4,
                    imageEdit, imageLayout,
                    imageOptions,
                    iv, ko, lay1, lay2, lay3, lay4, mainRelative, mainlayout10, mainlayout2,
                    mainlayout3, mainlayout4, mainlayout9, mainlayoutEdit,
                    nogallery, norBgsLyt,
                    opacitySeek,
                    previewTextcolor, rb, root,
                    satSeek,
                    screencap, seekLyt, seekOptions, seekbar4, seekbar5, showLayout,
                    stickerView, stickerView1, stickerView2, tablayoutBg, text, text1, text2, text3, text4,
                    textChanges, textColorLayout, textFontRecycler, textMultiCol, tittle, toolbar, viewPager);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing bgs_view
        // yields a message ending in :id/bgs_view. It throws Resources.NotFoundException if the id
        // itself is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view surfaces to the caller as this NullPointerException; no
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
