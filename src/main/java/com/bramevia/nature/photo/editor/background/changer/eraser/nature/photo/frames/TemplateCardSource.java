/*
 * One RecyclerView adapter serves four lists, chosen by the constructor and kept in mode. Mode 0
 * shows template thumbnails for a TemplateCategory, mode 1 shows 35 background thumbnails for
 * MainActivity, mode 2 shows the eight adjustment tools, and mode 3 shows filter or overlay icons
 * from assets. The untyped fields context, host, items and extra hold different things in each
 * mode. Some are overwritten during create or bind. selectedPosition picks the highlighted cell.
 * onItemSelected acts on a background pick, and buildAdjustCommand turns the eight adjustment
 * values into one command string.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import app.editor.ui.OverlayItem;
import editor.AdjustListener;
import app.editor.ui.FontViewHolder2;
import app.editor.ui.ImageItemHolder;
import ads.client.ItemLayoutBinding;
import bindings.ActivityLanguageSelectorBinding;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import java.text.MessageFormat;
import java.util.ArrayList;

public final class TemplateCardSource extends RecyclerView.Adapter {
    /**
     * Set once by the chosen constructor to 0, 1, 2 or 3, and read by every override.
     */
    public final int mode;
    /**
     * In mode 0 this is replaced by the ActivityLanguageSelectorBinding of each newly created
     * cell. In modes 1 and 3 it is the Context used for Glide and colors. In mode 2 it is the
     * AdjustListener.
     */
    public Object context;
    /**
     * In mode 0 this is the TemplateCategory, in mode 1 MainActivity, and in mode 2 the Context
     * used for colors. In mode 3 it is overwritten on every bind with the activity's "openFrom"
     * extra.
     */
    public Object host;
    /**
     * In mode 0 this holds the thumbnail strings given to Glide, and in mode 1 the latest
     * ItemLayoutBinding. In mode 2 it holds eight OverlayItems, and in mode 3 the base names of
     * asset files.
     */
    public Object items;
    /**
     * A LayoutInflater in modes 0 and 1, the MessageFormat pattern in mode 2, and unset in mode 3.
     */
    public Object extra;
    /**
     * The cell at this position gets mainColor; the other cells are reset to transparent, or to
     * white in mode 2.
     */
    public int selectedPosition = 0;

    /**
     * host is cast to MainActivity, which the mode 1 constructor supplies. Position 0 opens the
     * photo picker and position 1 opens the camera. Any other position indexes the two parallel
     * resource tables, so position n shows colorBackgrounds[n] in the original view and
     * transparentPlaceholders[n] in the result view.
     */
    public void onItemSelected(int position) {
        int[] resultImageIds = NetUtils.transparentPlaceholders;
        int[] originalImageIds = NetUtils.colorBackgrounds;
        MainActivity activity = (MainActivity) this.host;
        if (position == 0) {
            try {
                // pick a single image from the gallery
                ActivityResultLauncher launcher = activity.cameraLauncher;
                // ImageOnly limits the system picker to still images.
                ActivityResultContracts.PickVisualMedia.VisualMediaType imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(imageOnly).build();
                launcher.launch(request);
            } catch (Exception ex) {
                Log.e("Bgchanger", "An error occurred", ex);
            }
        } else if (position == 1) {
            System.out.println("jnnvdfk345");
            try {
                AppOpenAdManager.isAdShowing = true;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other result asks for
                // the camera permission instead of starting the capture.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                    activity.requestCameraPermission();
                } else {
                    Intent camera_intent = new Intent(
                            "android.media.action.IMAGE_CAPTURE"
                    );
                    StringBuilder stringBuilder = new StringBuilder();
                    String packageName = activity.getPackageName();
                    stringBuilder.append(packageName).append(".provider");
                    String authority = stringBuilder.toString();
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared for the app. The camera app writes its photo to
                    // cameraTempFile through this content URI.
                    camera_intent.putExtra("output", FileProvider.getUriForFile(activity, authority, activity.cameraTempFile));
                    camera_intent.putExtra(
                            "android.intent.extras.CAMERA_FACING", 1);
                    camera_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    activity.permissionHelper.launch(camera_intent, new PhotoPickerResultHandler(activity, 4));
                }
            } catch (Exception ex) {
                Log.e("Bgchanger", "An error occurred", ex);
            }
        } else {
            try {
                MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();

                // fitImageSize receives the canvas size and the image's pixel size before either
                // ImageView is given a bitmap.
                int originalWidth = BitmapFactory.decodeResource(activity.getResources(), originalImageIds[position]).getWidth();
                int originalHeight = BitmapFactory.decodeResource(activity.getResources(), originalImageIds[position]).getHeight();
                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, originalWidth, originalHeight);

                MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), originalImageIds[position]));
                MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), resultImageIds[position]));
            } catch (OutOfMemoryError | Exception ex) {
                Log.e("Bgchanger", "An error occurred", ex);
                if (position >= originalImageIds.length || position >= resultImageIds.length) {
                    return;
                }

                if (MainActivity.canvasContainer != null) {
                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();

                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // inJustDecodeBounds fills outWidth and outHeight without allocating pixels,
                    // so the size can be read even after a full decode has run out of memory.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(activity.getResources(), originalImageIds[position], bounds);
                    int originalWidth = bounds.outWidth;
                    int originalHeight = bounds.outHeight;
                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, originalWidth, originalHeight);

                }

                // fall back to Glide, which downsamples the images
                com.bumptech.glide.Glide.with(activity).load(originalImageIds[position]).into(MainActivity.originalImageView);
                com.bumptech.glide.Glide.with(activity).load(resultImageIds[position]).into(MainActivity.resultImageView);

            }

        }
    }

    public String buildAdjustCommand() {
        ArrayList itemList = (ArrayList) this.items;
        Object[] params = {
                "" + ((OverlayItem) itemList.get(0)).rotation,
                "" + ((OverlayItem) itemList.get(1)).rotation,
                "" + ((OverlayItem) itemList.get(2)).rotation,
                "" + ((OverlayItem) itemList.get(3)).rotation,
                "" + ((OverlayItem) itemList.get(4)).rotation,
                "" + ((OverlayItem) itemList.get(5)).rotation,
                "" + ((OverlayItem) itemList.get(6)).rotation,
                "" + ((OverlayItem) itemList.get(7)).rotation
        };
        return MessageFormat.format((String) this.extra, params);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                // Mode 1 always shows 35 cells whatever items holds; each cell indexes
                // NetUtils.backgroundThumbs by its position.
                return 35;
            case 2:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoundedFrameLayout tryFrame;
        int selectedColor;
        switch (mode) {
            case 0:
                TemplateViewHolder templateCardHolder = (TemplateViewHolder) holder;
                TemplateCategory templateCategory = (TemplateCategory) this.host;
                try {
                    com.bumptech.glide.RequestBuilder glideLoad = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(templateCategory.context).load((String) ((ArrayList) this.items).get(position)).placeholder(R.drawable.load_small);
                    glideLoad.into(templateCardHolder.thumbnail);

                    tryFrame = templateCardHolder.frame;
                    selectedColor = templateCategory.getResources().getColor(R.color.mainColor);

                    // Both branches set the border because recycled holders keep the border from
                    // their previous bind. Without the reset, old highlights would show on
                    // unselected cells.
                    if (position == this.selectedPosition) {
                        tryFrame.setBorderColor(selectedColor);
                    } else {
                        tryFrame.setBorderColor(templateCategory.getResources().getColor(R.color.transparent));
                    }
                    // A new listener is attached on every bind so it carries the cell's current
                    // position. Mode 1 passes 5 here instead of 1.
                    templateCardHolder.container.setOnClickListener(new BackgroundClickListener(this, position, 1));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 1:
                TemplateCardViewHolder thumbHolder = (TemplateCardViewHolder) holder;
                try {
                    com.bumptech.glide.RequestBuilder glideLoad = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with((Context) this.context).load(NetUtils.backgroundThumbs[position]).placeholder(R.drawable.load_large);
                    glideLoad.into(thumbHolder.thumbImage);

                    tryFrame = thumbHolder.roundedFrame;
                    Context mainCtx = (MainActivity) this.host;
                    selectedColor = mainCtx.getColor(R.color.mainColor);

                    if (position == this.selectedPosition) {
                        tryFrame.setBorderColor(selectedColor);
                    } else {
                        tryFrame.setBorderColor(mainCtx.getColor(R.color.transparent));
                    }
                    // The icon overlay is hidden in every background cell.
                    thumbHolder.iconImage.setVisibility(View.GONE);
                    thumbHolder.overlayLayout.setOnClickListener(new BackgroundClickListener(this, position, 5));
                } catch (Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                }
                break;
            case 2:
                FontViewHolder2 adjustHolder = (FontViewHolder2) holder;
                try {
                    TextView titleText = adjustHolder.nameView;
                    ImageView iconImage = adjustHolder.iconView;
                    ArrayList adjustList = (ArrayList) this.items;
                    titleText.setText(((OverlayItem) adjustList.get(position)).order);
                    iconImage.setImageDrawable(((OverlayItem) adjustList.get(position)).drawable);

                    int activeSelected = this.selectedPosition;
                    Context adjustCtx = (Context) this.host;
                    TextView focusedTitle = adjustHolder.nameView;
                    // Like the borders in the other modes, both branches set the tint so a
                    // recycled cell does not keep the highlight.
                    if (activeSelected == position) {
                        int textColor = ContextCompat.getColor(adjustCtx, R.color.mainColor);
                        focusedTitle.setTextColor(textColor);
                        iconImage.setColorFilter(ContextCompat.getColor(adjustCtx, R.color.mainColor));
                    } else {
                        int textColor = ContextCompat.getColor(adjustCtx, R.color.white);
                        focusedTitle.setTextColor(textColor);
                        iconImage.setColorFilter(ContextCompat.getColor(adjustCtx, R.color.white));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ImageItemHolder imageHolder = (ImageItemHolder) holder;
                Context adapterCtx = (Context) this.context;
                try {
                    // host is read again from the hosting activity's intent on every bind, so
                    // context must be an Activity. "openFilter" picks the filter/icon asset folder
                    // and "openOverlay" picks overlays/ics. Any other value leaves the image
                    // unloaded. A missing extra makes equalsIgnoreCase throw, and that is caught
                    // and printed.
                    this.host = ((Activity) adapterCtx).getIntent().getStringExtra("openFrom");
                    if (this.selectedPosition == position) {
                        imageHolder.frame.setBorderColor(adapterCtx.getResources().getColor(R.color.mainColor));
                    } else {
                        imageHolder.frame.setBorderColor(adapterCtx.getResources().getColor(R.color.transparent));
                    }
                    boolean isFilterMode = ((String) this.host).equalsIgnoreCase("openFilter");
                    ArrayList<String> filterList = (ArrayList<String>) this.items;
                    if (isFilterMode) {
                        String filterPath = "file:///android_asset/filter/icon/" + filterList.get(position) + ".jpg";
                        com.bumptech.glide.RequestBuilder glideLoad = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adapterCtx).load(filterPath).fitCenter();
                        glideLoad.into(imageHolder.image);
                    } else if (((String) this.host).equalsIgnoreCase("openOverlay")) {
                        String overlayPath = "file:///android_asset/overlays/ics/" + filterList.get(position) + ".jpg";
                        com.bumptech.glide.RequestBuilder glideLoad = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adapterCtx).load(overlayPath).fitCenter();
                        glideLoad.into(imageHolder.image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                View cardView = ((LayoutInflater) this.extra).inflate(R.layout.gif_item_video_custom, parent, false);
                // id reported when a required child view is missing
                int missingId = R.id.card;
                // missingId is moved forward before each check, so the exception names the first
                // view that came back null. For example, if card is found but imageview is not,
                // the message names R.id.imageview.
                RelativeLayout card = (RelativeLayout) com.bumptech.glide.f_2.l(R.id.card, cardView);
                if (card != null) {
                    missingId = R.id.imageview;
                    ImageView imageView = (ImageView) com.bumptech.glide.f_2.l(R.id.imageview, cardView);
                    if (imageView != null) {
                        missingId = R.id.imageview_sel;
                        RoundedFrameLayout selectionFrame = (RoundedFrameLayout) com.bumptech.glide.f_2.l(R.id.imageview_sel, cardView);
                        if (selectionFrame != null) {
                            // Each create replaces context with the new binding, so context only
                            // refers to the most recently created cell.
                            this.context = new ActivityLanguageSelectorBinding((LinearLayout) cardView, card, imageView, selectionFrame);
                            return new TemplateViewHolder(this, (LinearLayout) ((ActivityLanguageSelectorBinding) this.context).root);
                        }
                    }
                }
                // getResourceName turns the numeric id into its "package:type/name" form for the
                // message.
                String resourceName = cardView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                ItemLayoutBinding thumbBinding = ItemLayoutBinding.inflate((LayoutInflater) this.extra, parent);
                // The binding is stored in items for TemplateCardViewHolder to pick up; in mode 1 items
                // is never a list.
                this.items = thumbBinding;
                return new TemplateCardViewHolder(this, (LinearLayout) thumbBinding.root);
            case 2:
                // Modes 2 and 3 inflate from the parent's context because their constructors store
                // no LayoutInflater; in mode 2, extra holds the pattern string.
                View adjustView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_adjust, parent, false);
                return new FontViewHolder2(this, adjustView);
            default:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_view, parent, false);
                return new ImageItemHolder(this, itemView);
        }
    }

    /**
     * Mode 0: items are the thumbnail strings and the highlight starts at the given index. The
     * inflater is built from templateCategory.context.
     */
    public TemplateCardSource(TemplateCategory templateCategory, ArrayList cardEntries, int selectedPosition) {
        super();
        this.mode = 0;
        this.host = templateCategory;
        this.items = cardEntries;
        this.extra = LayoutInflater.from(templateCategory.context);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Mode 1: the activity becomes host for onItemSelected and the highlight colors, and context
     * drives Glide and the inflater. items stays null until the first cell is created.
     */
    public TemplateCardSource(MainActivity activity, Context context) {
        super();
        this.mode = 1;
        this.host = activity;
        this.context = context;
        this.extra = LayoutInflater.from(context);
    }

    /**
     * Mode 3 starts with an empty list, so no cells show until items is filled. host stays null
     * until the first bind.
     */
    public TemplateCardSource(Context context) {
        super();
        this.mode = 3;
        this.items = new ArrayList();
        this.selectedPosition = 0;
        this.context = context;
    }

    /**
     * Mode 2 adds the eight tools in the same order as the pattern's placeholders {0} to {7}, and
     * buildAdjustCommand depends on that order.
     */
    public TemplateCardSource(Context context, AdjustListener listener) {
        super();
        this.extra = "@adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @vignette {3} 0.7 @adjust sharpen {4} 1 @adjust whitebalance {5} 1 @adjust hue {6} 1 @adjust exposure {7} 1";
        this.mode = 2;
        this.items = new ArrayList();
        this.selectedPosition = 0;
        try {
            this.host = context;
            this.context = listener;

            ArrayList adjustList = new ArrayList();
            this.items = adjustList;

            ((ArrayList) adjustList).add(new OverlayItem(R.string.bright, context.getResources().getDrawable(R.drawable.brightness_image), -1.0F, 0.0F, 1.0F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.contrast, context.getResources().getDrawable(R.drawable.contrast_image), 0.5F, 1.0F, 1.5F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.saturation, context.getResources().getDrawable(R.drawable.saturatioin_image), 0.0F, 1.0F, 2.0F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.vignette, context.getResources().getDrawable(R.drawable.vignette_image), 0.0F, 0.6F, 0.6F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.sharpen, context.getResources().getDrawable(R.drawable.details_image), 0.0F, 0.0F, 10.0F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.wb, context.getResources().getDrawable(R.drawable.whitebal_image), -1.0F, 0.0F, 1.0F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.hue, context.getResources().getDrawable(R.drawable.invert_colors), -2.0F, 0.0F, 2.0F));
            ((ArrayList) this.items).add(new OverlayItem(R.string.exposure, context.getResources().getDrawable(R.drawable.exposure_image), -2.0F, 0.0F, 2.0F));
        } catch (Exception e) {
            // If a drawable or resource lookup fails, the list keeps only the items added before
            // the failure.
            e.printStackTrace();
        }
    }
}
