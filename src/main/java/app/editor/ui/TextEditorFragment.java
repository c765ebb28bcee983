/*
 * A full-screen dialog for writing and styling one text, where a TextStyle holds every setting and
 * a preview TextView shows it. The toolbar buttons switch between keyboard input, a color and font
 * panel, and a settings panel of seek bars. onViewCreated binds every view, builds the color,
 * background, font and shadow lists and attaches the listeners, then calls applyStyle, which needs
 * all of those views. Clicks, changeFont and changeShadow change textStyle and the preview
 * together. Save measures the preview into textStyle and hands it to the listener, or cancels when
 * the text is empty.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.EditText;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SearchTextWatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateListAdapter;

import app.bridge.DimensionUtils;
import app.bridge.WrapperAdapter;
import app.gallery2.ConstraintsController;

import base.AppBaseActivity;

import androidx.core.content.ContextCompat;

import cutout.WindowAttributesHelper;

import eraser.listener.CheckChangeListener;

import handlers.DelayedPostAction;

import insets.DecorViewInsetsListener;

import java.util.ArrayList;

import styles.ShadowStyle;
import styles.TextStyle;

import androidx.core.view.ViewCompat;

/**
 * Acts as its own click listener, so a single onClick serves all seven toolbar and alignment
 * buttons by switching on the view id.
 */
public class TextEditorFragment extends DialogFragment implements View.OnClickListener {
    /**
     * One adapter class used in two modes: this one is built with 0 and a list of font file names,
     * shadowAdapter with 1 and the shadow styles, and both report back to this fragment as their
     * listener.
     */
    public FontAdapter fontAdapter;
    public FontAdapter shadowAdapter;
    public EditText textInput;
    public ImageView alignLeftButton;
    public CheckBox backgroundCheckBox;
    public ConstraintLayout toolsLayout;
    /**
     * Must be assigned before the save button is used, because onClick calls it without a null
     * check.
     */
    public TextEditorListener listener;
    /**
     * Fetched in onViewCreated, and every onClick branch except the alignment ones relies on it
     * being set.
     */
    public InputMethodManager inputMethodManager;
    public ImageView saveButton;
    public SeekBar textOpacitySeekBar;
    public ImageView alignCenterButton;
    public TextView sizeLabel;
    public RecyclerView fontList;
    /**
     * The style being edited and the object passed to onSave. If it is still null when the view is
     * created, a default is built there.
     */
    public TextStyle textStyle;
    public ImageView setButton;
    public RelativeLayout fontPanel;
    public ScrollView setScrollView;
    public TextView previewText;
    public RecyclerView backgroundList;
    public ImageView colorButton;
    public ImageView alignRightButton;
    public LinearLayout fontLayout;
    public RecyclerView colorList;
    public RecyclerView shadowList;
    public SeekBar radiusSeekBar;
    public SeekBar textSizeSeekBar;
    public TextView radiusLabel;
    public SeekBar widthSeekBar;
    public TextView heightLabel;
    public TextView widthLabel;
    public TextView colorLabel;
    public TextView backgroundLabel;
    public ImageView keyboardButton;
    public SeekBar backgroundOpacitySeekBar;
    public SeekBar heightSeekBar;

    /**
     * Puts the text and color into the arguments and calls show under the tag "TextFragment"
     * before returning. The caller then sets listener, and optionally textStyle, on the returned
     * instance.
     */
    public static TextEditorFragment newInstance(AppBaseActivity appBaseActivity) {
        int argb = ContextCompat.getColor(appBaseActivity, R.color.white);
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_text", "Test");
        bundle.putInt("extra_color_code", argb);
        TextEditorFragment textEditorFragment = new TextEditorFragment();
        textEditorFragment.setArguments(bundle);
        Log.d("BundleSize", "Size of bundle9: " + bundle.toString().getBytes().length + " bytes");
        textEditorFragment.show(appBaseActivity.getSupportFragmentManager(), "TextFragment");
        return textEditorFragment;
    }

    /**
     * Pushes textStyle onto the preview and some controls. It dereferences the preview, the input
     * and the seek bars, so it can only run after onViewCreated has bound them, which is why it is
     * the last step there.
     */
    public final void applyStyle() {
        // The background steps run only when hasBackground is true, and each later step overrides
        // the one before, so when a radius is set the rounded drawable is what remains.
        if (this.textStyle.hasBackground) {
            if (this.textStyle.backgroundColor != 0) {
                this.previewText.setBackgroundColor(this.textStyle.backgroundColor);
            }
            // Re-applies the color with backgroundAlpha in place of its own alpha. For example,
            // color 0xFFFF0000 with alpha 128 gives a background of 0x80FF0000.
            if (this.textStyle.backgroundAlpha < 255) {
                this.previewText.setBackgroundColor(Color.argb(this.textStyle.backgroundAlpha, Color.red(this.textStyle.backgroundColor), Color.green(this.textStyle.backgroundColor), Color.blue(this.textStyle.backgroundColor)));
            }
            // A positive radius replaces the flat color with a rounded GradientDrawable of the
            // same alpha-adjusted color, with the radius passed through DimensionUtils.dpToPx.
            if (this.textStyle.backgroundRadius > 0) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DimensionUtils.dpToPx(requireContext(), this.textStyle.backgroundRadius));
                gradientDrawable.setColor(Color.argb(this.textStyle.backgroundAlpha, Color.red(this.textStyle.backgroundColor), Color.green(this.textStyle.backgroundColor), Color.blue(this.textStyle.backgroundColor)));
                this.previewText.setBackground(gradientDrawable);
            }
        }
        // A zero value skips the step and keeps the layout's own padding. A positive value is used
        // as given and mirrored on the matching seek bar.
        if (this.textStyle.paddingVertical > 0) {
            this.previewText.setPadding(this.previewText.getPaddingLeft(), this.textStyle.paddingVertical, this.previewText.getPaddingRight(), this.textStyle.paddingVertical);
            this.heightSeekBar.setProgress(this.textStyle.paddingVertical);
        }
        if (this.textStyle.paddingHorizontal > 0) {
            this.previewText.setPadding(this.textStyle.paddingHorizontal, this.previewText.getPaddingTop(), this.textStyle.paddingHorizontal, this.previewText.getPaddingBottom());
            this.widthSeekBar.setProgress(this.textStyle.paddingHorizontal);
        }
        // setText on the input also notifies the TextWatcher, which onViewCreated attaches before
        // it calls this method.
        if (this.textStyle.text != null) {
            this.previewText.setText(this.textStyle.text);
            this.textInput.setText(this.textStyle.text);
        }

        // Type 1 is View.LAYER_TYPE_SOFTWARE, and the preview is switched to it before the shader
        // is put on its paint.
        if (this.textStyle.textShader != null) {
            this.previewText.setLayerType(1, null);
            this.previewText.getPaint().setShader(this.textStyle.textShader);
        }

        // Only the icon of the button matching the stored alignment changes here, and the other
        // two keep their layout icons. The values 2, 3 and 4 are the ones setTextAlignment takes
        // for text start, text end and center.
        if (this.textStyle.alignment == 4) {
            this.alignCenterButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center_select));
        } else if (this.textStyle.alignment == 3) {
            this.alignRightButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right));
        } else if (this.textStyle.alignment == 2) {
            this.alignLeftButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left));
        }

        // Runs unconditionally and sets the horizontal padding again from paddingHorizontal
        // through DimensionUtils.dpToPx, replacing whatever the horizontal step above set.
        this.previewText.setPadding(DimensionUtils.dpToPx(this.getContext(), this.textStyle.paddingHorizontal), this.previewText.getPaddingTop(), DimensionUtils.dpToPx(this.getContext(), this.textStyle.paddingHorizontal), this.previewText.getPaddingBottom());
        this.previewText.setTextColor(this.textStyle.textColor);
        this.previewText.setTextAlignment(this.textStyle.alignment);
        // setTextSize(float) reads the value in scaled pixels, so the default of 30 is 30 sp.
        this.previewText.setTextSize(this.textStyle.textSize);
        com.bumptech.glide.f_2.A(getContext(), this.previewText, this.textStyle.fontName);

        this.previewText.invalidate();
    }

    /**
     * Each branch changes textStyle, the preview and panel visibility together, so a new button
     * needs both an id branch here and a setOnClickListener call in onViewCreated.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageViewAlignLeft) {
            // The stored alignment changes only from one of the other two known values. If it is
            // already 2, or holds any other value, the alignment and icons are left as they are.
            if (this.textStyle.alignment == 3 || this.textStyle.alignment == 4) {
                this.textStyle.alignment = 2;
                this.alignLeftButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left_select));
                this.alignCenterButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center));
                this.alignRightButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right));
            }
            this.previewText.setTextAlignment(this.textStyle.alignment);
            // Setting the trimmed text with a trailing space and then trimmed again leaves the
            // preview with its text trimmed of outer whitespace, after two text changes.
            this.previewText.setText(previewText.getText().toString().trim() + " ");
            this.previewText.setText(previewText.getText().toString().trim());
        } else if (id == R.id.imageViewAlignCenter) {
            if (this.textStyle.alignment == 2 || this.textStyle.alignment == 3) {
                this.textStyle.alignment = 4;
                this.alignCenterButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center_select));
                this.alignLeftButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left));
                this.alignRightButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right));
            }
            this.previewText.setTextAlignment(this.textStyle.alignment);
            this.previewText.setText(previewText.getText().toString().trim() + " ");
            this.previewText.setText(previewText.getText().toString().trim());
        } else if (id == R.id.imageViewAlignRight) {
            if (this.textStyle.alignment == 4 || this.textStyle.alignment == 2) {
                this.textStyle.alignment = 3;
                this.alignLeftButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left));
                this.alignCenterButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center));
                this.alignRightButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right_select));
            }
            this.previewText.setTextAlignment(this.textStyle.alignment);
            this.previewText.setText(previewText.getText().toString().trim() + " ");
            this.previewText.setText(previewText.getText().toString().trim());
        } else if (id == R.id.image_view_color) {
            // The color panel hides the keyboard and settings and makes the text input
            // unreachable.
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            this.fontLayout.setVisibility(View.VISIBLE);
            this.fontPanel.setVisibility(View.VISIBLE);
            this.setScrollView.setVisibility(View.GONE);
            this.textInput.setFocusable(false);
            this.textInput.setFocusableInTouchMode(false);
            this.textInput.setClickable(false);
            this.textInput.setVisibility(View.GONE);
            // Before the panel is shown, the highlighted row of both adapters is taken from
            // fontIndex.
            this.fontAdapter.selectedPosition = this.shadowAdapter.selectedPosition = this.textStyle.fontIndex;
            this.backgroundCheckBox.setChecked(this.textStyle.hasBackground);
            this.backgroundCheckBox.setChecked(this.textStyle.hasBackground);
        } else if (id == R.id.image_view_set) {
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            this.fontPanel.setVisibility(View.GONE);
            this.setScrollView.setVisibility(View.VISIBLE);
            this.fontLayout.setVisibility(View.VISIBLE);
            this.textInput.setFocusable(false);
            this.textInput.setFocusableInTouchMode(false);
            this.textInput.setClickable(false);
            this.textInput.setVisibility(View.GONE);
            // The opacity bars run inverted, with progress equal to 255 minus the alpha, so full
            // opacity (255) shows as 0 and alpha 55 shows as 200. Setting progress notifies the
            // listeners attached in onViewCreated whenever the value changes.
            this.backgroundOpacitySeekBar.setProgress(255 - this.textStyle.backgroundAlpha);
            this.textSizeSeekBar.setProgress(this.textStyle.textSize);
            this.radiusSeekBar.setProgress(this.textStyle.backgroundRadius);
            this.widthSeekBar.setProgress(this.textStyle.paddingHorizontal);
            this.heightSeekBar.setProgress(this.textStyle.paddingVertical);
            this.textOpacitySeekBar.setProgress(255 - this.textStyle.textAlpha);
            this.backgroundCheckBox.setChecked(this.textStyle.hasBackground);
            this.backgroundCheckBox.setChecked(this.textStyle.hasBackground);
        } else if (id == R.id.image_view_save_change) {
            // Null or empty text ends the editor through onCancel instead of onSave.
            if (this.textStyle.text == null || this.textStyle.text.length() == 0) {
                this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                this.listener.onCancel();
                dismiss();
                return;
            }
            // These are the sizes in pixels from the last measure pass, stored so the listener
            // receives them, and they are 0 if the preview has never been measured.
            this.textStyle.width = this.previewText.getMeasuredWidth();
            this.textStyle.height = this.previewText.getMeasuredHeight();
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            this.listener.onSave(this.textStyle);
            dismiss();
        } else if (id == R.id.image_view_keyboard) {
            // Reverses what the color and settings buttons did to the input, then hides their
            // shared container. Flag 2 in the keyboard call is InputMethodManager.SHOW_FORCED.
            this.textInput.setFocusable(true);
            this.textInput.setFocusableInTouchMode(true);
            this.textInput.setClickable(true);
            this.textInput.setVisibility(View.VISIBLE);
            this.textInput.requestFocus();
            this.fontLayout.setVisibility(View.GONE);
            this.inputMethodManager.toggleSoftInput(2, 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getDialog() is non-null only while the fragment is shown as a dialog, as newInstance
        // does, and these flags go on that dialog's decor view.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        return layoutInflater.inflate(R.layout.fragment_text, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        View decorView = getDialog().getWindow().getDecorView();
        // Each resume installs a new insets listener on the decor view, replacing the previous
        // one.
        DecorViewInsetsListener insetsListener = new DecorViewInsetsListener(17, this);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for both sides, and the fully transparent background leaves only
            // the inflated layout visible.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A textStyle assigned before the view is created is kept and shown by applyStyle.
        // Otherwise this default is used.
        if (textStyle == null) {
            // Default style for a new text
            TextStyle ts = new TextStyle();
            ts.textSize = 30;
            ts.fontName = "36.ttf";
            // As an ARGB int, -1 is opaque white.
            ts.textColor = -1;
            ts.textAlpha = 255;
            ts.backgroundAlpha = 255;
            ts.paddingHorizontal = 12;
            ts.fontIndex = 0;
            ts.hasBackground = false;
            ts.backgroundRadius = 8;
            ts.alignment = 4;
            textStyle = ts;
        }

        // The cutout helper is called only on API 28 and later, the level where window cutout
        // attributes were added.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            WindowAttributesHelper.applyCutoutMode(getDialog().getWindow().getAttributes());
        }

        textInput = view.findViewById(R.id.add_text_edit_text);

        keyboardButton = view.findViewById(R.id.image_view_keyboard);
        colorButton = view.findViewById(R.id.image_view_color);
        alignLeftButton = view.findViewById(R.id.imageViewAlignLeft);
        alignCenterButton = view.findViewById(R.id.imageViewAlignCenter);
        alignRightButton = view.findViewById(R.id.imageViewAlignRight);
        setButton = view.findViewById(R.id.image_view_set);

        fontPanel = view.findViewById(R.id.rlFont);

        sizeLabel = view.findViewById(R.id.seekbarSize);
        colorLabel = view.findViewById(R.id.seekbarColor);
        backgroundLabel = view.findViewById(R.id.seekbarBackground);
        radiusLabel = view.findViewById(R.id.seekbarRadius);
        widthLabel = view.findViewById(R.id.seekbarWith);
        heightLabel = view.findViewById(R.id.seekbarHeight);

        saveButton = view.findViewById(R.id.image_view_save_change);
        fontLayout = view.findViewById(R.id.scroll_view_change_font_layout);
        toolsLayout = view.findViewById(R.id.linear_layout_edit_text_tools);

        fontList = view.findViewById(R.id.rvFont);
        shadowList = view.findViewById(R.id.rvShadow);

        textOpacitySeekBar = view.findViewById(R.id.seekbar_text_opacity);
        previewText = view.findViewById(R.id.text_view_preview_effect);
        LinearLayout llPreview = view.findViewById(R.id.linear_layout_preview);
        backgroundCheckBox = view.findViewById(R.id.checkbox_background);
        widthSeekBar = view.findViewById(R.id.seekbar_width);
        heightSeekBar = view.findViewById(R.id.seekbar_height);
        backgroundOpacitySeekBar = view.findViewById(R.id.seekbar_background_opacity);
        textSizeSeekBar = view.findViewById(R.id.seekbar_text_size);
        radiusSeekBar = view.findViewById(R.id.seekbar_radius);

        setScrollView = view.findViewById(R.id.svSet);

        colorList = view.findViewById(R.id.rvColor);
        // Orientation 0 is horizontal, so the color swatches scroll sideways.
        colorList.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        Context ctx = this.getContext();
        ConstraintsController colorListener = new ConstraintsController(13, this);
        TemplateListAdapter optionsAdapter = new TemplateListAdapter();
        optionsAdapter.data = new ArrayList<>();
        try {
            optionsAdapter.context = ctx;
            optionsAdapter.inflater = colorListener;
            // Each element of the list is cast to String and parsed by Color.parseColor. The loop
            // stops two short of the end, so a list of 10 gives 8 swatches and a list shorter than
            // 3 gives none.
            ArrayList colorCodes = com.bumptech.glide.e_2.d();
            for (int i = 0; i < colorCodes.size() - 2; i++) {
                ArrayList items = (ArrayList) optionsAdapter.data;
                int parseColor = Color.parseColor((String) colorCodes.get(i));
                items.add(new IndexItem(parseColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        colorList.setAdapter(optionsAdapter);


        // The background swatches are built the same way from the same list, but clicks go to a
        // WrapperAdapter listener instead of the ConstraintsController.
        backgroundList = view.findViewById(R.id.rvBg);
        backgroundList.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        Context c6 = this.getContext();
        WrapperAdapter backgroundListener = new WrapperAdapter(6, this);
        TemplateListAdapter optionsAdapter2 = new TemplateListAdapter();
        optionsAdapter2.data = new ArrayList<>();
        try {
            optionsAdapter2.context = c6;
            optionsAdapter2.inflater = backgroundListener;
            ArrayList colorCodes = com.bumptech.glide.e_2.d();
            for (int i = 0; i < colorCodes.size() - 2; i++) {
                ArrayList items = (ArrayList) optionsAdapter2.data;
                int parseColor = Color.parseColor((String) colorCodes.get(i));
                items.add(new IndexItem(parseColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        backgroundList.setAdapter(optionsAdapter2);


        textInput.setTextFragment(this);

        ArrayList arr = new ArrayList();
        arr.add(keyboardButton);
        arr.add(colorButton);
        arr.add(saveButton);
        arr.add(setButton);

        keyboardButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        alignLeftButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);

        // The panel container starts hidden, so the dialog opens in typing mode, with the input
        // focused and the keyboard forced up below.
        this.fontLayout.setVisibility(View.GONE);
        this.widthSeekBar.setProgress(this.textStyle.paddingHorizontal);
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
        this.inputMethodManager = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.textInput.requestFocus();
        this.textInput.setTextSize(20);
        this.textInput.setTextAlignment(4);
        this.inputMethodManager.toggleSoftInput(2, 0);
        this.fontList.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        Context c8 = this.getContext();
        // This order must match the lists in changeFont, which map a row position back to a file
        // name: position 0 is "3.ttf" and position 1 is "1.ttf".
        ArrayList<String> stringArrayExtra = new ArrayList();
        stringArrayExtra.add("3.ttf");
        stringArrayExtra.add("1.ttf");
        this.fontAdapter = new FontAdapter(0);
        this.fontAdapter.selectedPosition = 0;
        this.fontAdapter.inflater = LayoutInflater.from(c8);
        this.fontAdapter.context = c8;
        this.fontAdapter.fonts = stringArrayExtra;
        FontAdapter fontAdapter = this.fontAdapter;
        fontAdapter.listener = this;
        this.fontList.setAdapter(fontAdapter);

        this.shadowList.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        Context c9 = this.getContext();
        // changeShadow indexes a fresh call of getShadowStyles with the same position, so both
        // lists must keep the same order.
        ArrayList shadowStyles = TextStyle.getShadowStyles();
        this.shadowAdapter = new FontAdapter(1);
        this.shadowAdapter.selectedPosition = 0;
        this.shadowAdapter.inflater = LayoutInflater.from(c9);
        this.shadowAdapter.context = c9;
        this.shadowAdapter.fonts = shadowStyles;
        fontAdapter = this.shadowAdapter;
        fontAdapter.listener = this;
        this.shadowList.setAdapter(fontAdapter);
        // Each seek bar gets its own EditorSeekBarListener, told apart by the number. All of these
        // listeners are attached before applyStyle runs, so its setProgress and setText calls
        // reach them.
        this.textOpacitySeekBar.setOnSeekBarChangeListener(new app.editor.ui.EditorSeekBarListener(this, 1));
        this.textInput.addTextChangedListener(new SearchTextWatcher(2, this));
        this.backgroundCheckBox.setOnCheckedChangeListener(new CheckChangeListener(1, this));
        this.widthSeekBar.setOnSeekBarChangeListener(new app.editor.ui.EditorSeekBarListener(this, 2));
        this.heightSeekBar.setOnSeekBarChangeListener(new app.editor.ui.EditorSeekBarListener(this, 3));
        this.backgroundOpacitySeekBar.setOnSeekBarChangeListener(new app.editor.ui.EditorSeekBarListener(this, 4));
        this.textSizeSeekBar.setOnSeekBarChangeListener(new app.editor.ui.EditorSeekBarListener(this, 5));
        this.radiusSeekBar.setOnSeekBarChangeListener(new app.editor.ui.EditorSeekBarListener(this, 0));
        // The stored keyboard height is used only when it is positive, and -1 is the default when
        // the key was never written. The action is posted to a Handler on the current thread, so
        // it runs after onViewCreated returns.
        if (requireContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1) > 0) {
            final int heightOfKeyboard = this.getContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1);
            new Handler().post(new DelayedPostAction(this, heightOfKeyboard, 9));
        }
        this.applyStyle();
    }

    /**
     * Called with a row position from the font list, which must be 0 or 1 or ArrayList.get throws.
     * For example, position 1 stores "1.ttf" as fontName and 1 as fontIndex, and the color panel
     * later uses that index to highlight the row.
     */
    public final void changeFont(int position) {
        Context c = this.requireContext();
        TextView previewText = this.previewText;
        ArrayList arr = new ArrayList();
        arr.add("3.ttf");
        arr.add("1.ttf");
        com.bumptech.glide.f_2.A(c, previewText, (String) arr.get(position));
        ArrayList arr2 = new ArrayList();
        arr2.add("3.ttf");
        arr2.add("1.ttf");
        this.textStyle.fontName = (String) arr2.get(position);
        this.textStyle.fontIndex = position;
    }

    /**
     * Applies the chosen shadow to the preview and stores the same ShadowStyle in textStyle, so it
     * is part of what onSave receives. The position must be a valid index into getShadowStyles().
     */
    public final void changeShadow(int position) {
        ShadowStyle current = (ShadowStyle) TextStyle.getShadowStyles().get(position);
        previewText.setShadowLayer(
                current.radius,
                current.dx,
                current.dy,
                current.color
        );
        previewText.invalidate();
        textStyle.shadow = current;
    }
}
