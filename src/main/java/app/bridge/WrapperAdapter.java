/*
 * A single adapter class that implements many unrelated callback and factory interfaces and adapts
 * each one to a different object stored in target. Each constructor fixes kind and fills target,
 * and each interface method casts target to the type that method expects. Because of this, a
 * method only works on an instance built for it; calling it on another instance fails with a
 * ClassCastException. Only visitChildren and createFactory check kind. The rest of the class
 * covers safe archive extraction into an output directory, sync-tree child diffing, ad loading,
 * ContentInfo building, gallery click handling, progress dialogs for a reactive stream,
 * text-background styling and focus handling.
 */
package app.bridge;

import app.measurement.service.AppDependencies;
import app.measurement.service.SaveImageTask;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;
import com.google.android.gms.internal.ads.ag_2;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.ch0;
import com.google.android.gms.internal.ads.ie1;
import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.k50;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.t40;
import com.google.android.gms.internal.ads.wx0;
import com.google.android.gms.internal.ads.xf_2;
import com.google.android.gms.internal.ads.yz0;
import com.google.android.gms.internal.ads.zg_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.internal.play_billing.g_2;

import app.adclient.AdClientService;
import app.adclient.AdResponseInfo;
import app.billing.SessionFactory;
import app.billingcore.BillingConfig;
import app.appset.ItemTextBinding;
import app.cache.ContextHolder;
import app.contentinfo.ContentInfoBuilder;
import app.contentinfo.ContentInfoHolder;
import app.executors.BackgroundExecutors;
import app.filter.ChildFilter;
import app.filter.ChildSource;
import app.focus.FocusRunnable;
import app.holder2.Logger2;
import app.holder2.ProxyHolder;
import app.editor.ui.ColorSelectListener;
import app.editor.ui.IndexItem;
import app.editor.ui.TextEditorFragment;
import app.inject.ValueProvider;
import app.loader.DataLoader;
import app.loader.DelegatingLoader;
import app.loader.IndexedLoader;
import app.loader.LoaderConfig;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ModelSource;
import ads.client.ServiceLocator;
import app.progress.ProgressTracker;
import app.query.NodeChange;
import app.query.QueryDescriptor;
import app.query.QueryView;
import app.scope.CachedProvider;
import app.scope.SingletonProviders;
import app.session.BillingSession;
import app.shared.ChangeAccumulator;
import app.shared.UnzipWorker;
import app.shared.ValueWrapper;
import app.snapshot.ChildName;
import app.snapshot.IndexedTreeNode;
import app.snapshot.NamedChild;
import app.snapshot.NodeIndex;
import app.snapshot.PriorityOrder;
import app.snapshot.TreeNode;
import app.sync.ListenTag;
import app.sync.ListenTask;
import app.sync.ListenerRegistry;
import app.sync.NodePath;
import app.sync.SyncHandle;
import app.sync.SyncNode;
import app.sync.SyncTreeManager;
import app.sync.TaskScheduler;
import app.syncutil.Assertions;
import app.syncutil.PathVisitor;
import app.store.ScheduledTask;
import app.zipmodel.ArchiveEntry;
import app.zipmodel.ArchiveModel;
import app.ziperror.ArchiveException;
import app.ziputil.ArchiveConstants;
import gallery.ItemClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The instance is shared by design: visitChildren, createFactory and registerObserver pass this
 * on, so whoever receives it sees the same kind and target.
 */
public class WrapperAdapter implements ListenerRegistry,  PathVisitor, l8_2, ContentInfoBuilder, ColorSelectListener, Continuation, SessionFactory,  ChildFilter, iy0, wx0,  ValueProvider,  LoaderFactory,  ModelSource, ItemClickListener, Observer{
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Holds the one collaborator that the methods cast and delegate to. Its type is decided by the
     * constructor that was used, and it stays null for WrapperAdapter(int) with an id other than
     * 18.
     */
    public Object target;

    public static WrapperAdapter instance;

    public WrapperAdapter(int id, Object target) {
        this.kind = id;
        this.target = target;
    }

    /**
     * Returns without touching the file system when the entry name is empty. For outputPath
     * "/out/" and entry "photos/a.jpg", the full path is "/out/photos/a.jpg" and "/out/photos" is
     * created. The containment check runs first, so no directory is created for a path outside
     * outputPath.
     */
    public static void createParentDirectories(ArchiveEntry fileHeader, String outputPath) throws ArchiveException {
        if (!Logger2.hasText(outputPath)) {
            throw new ArchiveException("Cannot check output directory structure...one of the parameters was null");
        }

        String fileNameWithRelativePath = fileHeader.fileName;

        if (!Logger2.hasText(fileNameWithRelativePath))
            return;

        // Plain concatenation, so the caller must pass outputPath with a trailing separator;
        // extractFiles makes sure of this.
        String fullPath = new StringBuffer(String.valueOf(outputPath)).append(fileNameWithRelativePath).toString();
        String fileNameNoPath = null;

        checkInsideOutputPath(outputPath, fullPath);

        try {
            File file = new File(fullPath);
            fileNameNoPath = file.getParent();
            File directories = new File(fileNameNoPath);

            if (!directories.exists()) {
                directories.mkdirs();
            }
        } catch (Exception e) {
            throw new ArchiveException(e);
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * With base "/data/out", the entry "../x" resolves to "/data/x" and is rejected.
     */
    private static void checkInsideOutputPath(String outputPath, String fullPath) throws ArchiveException {
        String basePath;
        String entryPath;
        try {
            basePath = new File(outputPath).getCanonicalPath();
            entryPath = new File(fullPath).getCanonicalPath();
        } catch (IOException e) {
            throw new ArchiveException(e);
        }
        // Adding the separator stops a sibling such as "/data/outside" from passing a prefix test
        // against "/data/out".
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // An entry equal to the base itself is allowed, which covers a directory entry that names
        // the output root.
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePrefix)) {
            throw new ArchiveException("illegal file name that breaks out of the target directory: " + fullPath);
        }
    }

    /**
     * Loading takes one of two paths. When both configuration flags are true, the request runs on
     * the shared background executor through a SaveImageTask of kind 29, and the method returns
     * before anything else. Otherwise the request data is handed to a bp instance on the calling
     * thread.
     */
    public static void loadInterstitial(Context context, AdRequest adRequest, InterstitialAdLoadCallback callback) {

        ag_2.a(context);

        if (((Boolean) zg_2.j.t()).booleanValue()) {
            xf_2 flag = ag_2.ia;
            if (((Boolean) ServiceLocator.DEFAULT.tracker.a(flag)).booleanValue()) {
                BackgroundExecutors.executor.execute(new SaveImageTask(29, context, adRequest, callback, false));
                return;
            }
        }
        new bp(context, adRequest.requestData).e(callback);
    }

    @Override
    public void I(Throwable exception) {
        // Wraps the exception message and posts it to the t40 target. It locks on that object, as
        // i does, so the two callbacks never post at the same time.
        q91 adTask = (t40) target;
        String message = exception.getMessage();
        synchronized (adTask) {
            adTask.u1(new yz0( message, 9));
        }
    }

    @Override
    public IObjectWrapper getBannerAd() {
        AdClientService settlementHandler = (AdClientService) target;
        // Creates a "BANNER" ad with the service's own client context, null for the unused
        // arguments, and a new empty Bundle, then returns the unwrapped view wrapper.
        IObjectWrapper bannerView = (IObjectWrapper) settlementHandler.createAd(settlementHandler.clientContext, null, "BANNER", null, null, new Bundle()).wrapper.unwrap();
        return bannerView;
    }

    @Override
    public Object buildSession() {
        // Builds a new BillingSession on every call from fields c and d of the g_2 target, cast to
        // BillingConfig and ProxyHolder.
        g_2 factory = (g_2) target;
        return new BillingSession((BillingConfig) factory.c, (ProxyHolder) factory.d);
    }

    @Override
    public void onItemLongClick(int position) {
        Creations creations = (Creations) target;
        if (creations.actionMode == null) {
            creations.actionMode = creations.startSupportActionMode(creations.clickCallback);
        }
        Creations.toggleOfflineSelection(creations, position);
    }

    @Override
    public void onItemClick(int position) {
        Creations creations = (Creations) target;
        if (creations.actionMode != null) {
            Creations.toggleOfflineSelection(creations, position);
        } else {
            Intent intent = new Intent(creations.getApplicationContext(), ImageViewPager.class);
            intent.putExtra("position", position);
            intent.putExtra("from", "gallery");
            creations.startActivity(intent);
            creations.finish();
        }
    }

    @Override
    public ContentInfoHolder buildContentInfo() {

        ContentInfo contentInfo = ((ContentInfo.Builder) target).build();
        return new ContentInfoHolder(new ValueWrapper(contentInfo));

    }

    @Override
    public void f(m8_2 callback) {

        ((rs) target).c(callback);

    }

    @Override
    public void onUpdate(QueryDescriptor query) {}

    @Override
    public Object get() {
        return target;
    }

    @Override
    public WrapperAdapter identity() {
        return this;
    }

    @Override
    public void i(Object state) {
        q91 adTask = (t40) target;
        AdResponseInfo targetingInfo = (AdResponseInfo) state;
        synchronized (adTask) {
            adTask.u1(new ch0(23, targetingInfo));
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // Each call returns a new content-resolver fetcher for the given uri; the trailing 0 is
        // passed through unchanged.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 0);
    }

    @Override
    public void registerObserver(QueryDescriptor query, ListenTag tag, SyncHandle hashHandle, SyncHandle completionHandle) {


        ListenTask task = new ListenTask(this ,query,completionHandle);

        TaskScheduler scheduler = (TaskScheduler) target;
        scheduler.schedule(task);

    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public NodeIndex getIndex() {
        return (NodeIndex) target;
    }

    @Override
    public IndexedTreeNode updateChild(IndexedTreeNode indexedNode, ChildName  name, TreeNode  newChild, NodePath affectedNode, ChildSource  source, ChangeAccumulator optChangeAccumulator) {
        Assertions.check("The index must match the filter", indexedNode.index == (NodeIndex) target);
        TreeNode  childNow = indexedNode.node.getImmediateChild(name);
        TreeNode  childUpdated = childNow.getChild(affectedNode);
        TreeNode  newChildUpdated = newChild.getChild(affectedNode);
        // Changes are recorded only when an accumulator is given. A present child replaced by an
        // empty one is recorded as type 1 with the old child. A previously empty child is recorded
        // as type 2 with the new child. Any other change is recorded as type 4 with both the new
        // and the old child.
        if (!childUpdated.equals(newChildUpdated) || childNow.isEmpty() != newChild.isEmpty()) {
            if (optChangeAccumulator != null) {
                if (newChild.isEmpty()) {
                    if (indexedNode.node.hasChild(name)) {
                        IndexedTreeNode childNode = new IndexedTreeNode(childNow, PriorityOrder.INSTANCE);
                        optChangeAccumulator.track(new NodeChange(1 , childNode, name, null));
                    } else {
                        Assertions.check("A child remove without an old child only makes sense on a leaf node", indexedNode.node.isLeafNode());
                    }
                } else if (childNow.isEmpty()) {
                    IndexedTreeNode childNode2 = new IndexedTreeNode(newChild, PriorityOrder.INSTANCE);
                    optChangeAccumulator.track(new NodeChange(2 , childNode2, name, null));
                } else {
                    IndexedTreeNode childNode3 = new IndexedTreeNode(newChild, PriorityOrder.INSTANCE);
                    IndexedTreeNode oldChildNode = new IndexedTreeNode(childNow, PriorityOrder.INSTANCE);
                    optChangeAccumulator.track(new NodeChange(4 , childNode3, name, oldChildNode));
                }
            }

            // Removing a child from a leaf node leaves the node as it is, because a leaf has no
            // children to remove.
            return (indexedNode.node.isLeafNode() && newChild.isEmpty()) ? indexedNode : indexedNode.withUpdatedChild(name, newChild);
        } else {
            return indexedNode;
        }

    }

    @Override
    public void setUri(Uri uri) {
        ie1.s((ContentInfo.Builder) target, uri);
    }

    @Override
    public void onComplete() {

        ImageViewPager imageViewPager = (ImageViewPager) target;
        imageViewPager.dialogHelper.dismissProgressDialog();

    }

    /**
     * Errors only close the dialog, the same as completion; the throwable is not reported
     * anywhere.
     */
    @Override
    public void onError(Throwable e) {
        ImageViewPager imageViewPager = (ImageViewPager) target;
        imageViewPager.dialogHelper.dismissProgressDialog();
    }

    @Override
    public void onNext(Object o) {}

    @Override
    public void onSubscribe(Disposable disposable) {
        ImageViewPager imageViewPager;
        imageViewPager = (ImageViewPager) target;
        imageViewPager.dialogHelper.showProgressDialog();
        imageViewPager.dialogHelper.setDialogText(imageViewPager.getResources().getString(R.string.loadingwallpaper));
    }

    @Override
    public Object visitChildren(NodePath path, Object o, Object p) {

        // With kind 2 the visitor unregisters the listens under a sync node. Any other kind
        // collects each visited (path, value) pair into the List target.
        switch (kind) {
            case 2:
                SyncNode indexedNode = (SyncNode) o;
                Void accumulate = (Void) p;
                // Below the root, a node with a complete view has only that view's query released.
                // At the root, or when there is no complete view, every view on the node is
                // released one by one.
                if (!path.isEmpty() && indexedNode.hasCompleteView()) {
                    QueryDescriptor now = indexedNode.getCompleteView().query;
                    ListenerRegistry callback = ((SyncTreeManager) target).listenerRegistry;
                    QueryDescriptor snapshot = SyncTreeManager.queryForListening(now);
                    ((SyncTreeManager) target).removeTags(now);
                    callback.onUpdate(snapshot);
                } else {
                    for (QueryView  child : (ArrayList<QueryView>) indexedNode.getViews()) {
                        QueryDescriptor now2 = child.query;
                        ListenerRegistry callback2 = ((SyncTreeManager) target).listenerRegistry;
                        QueryDescriptor snapshot2 = SyncTreeManager.queryForListening(now2);
                        ((SyncTreeManager) target).removeTags(now2);
                        callback2.onUpdate(snapshot2);
                    }
                }

                return null;
            default:
                Void accumulate2 = (Void) p;
                // The pairs are immutable entries appended in visiting order; the visitor itself
                // always returns null.
                AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry(path, o);
                ((List) target).add(entry);

                return null;
        }

    }

    @Override
    public void onColorSelected(IndexItem indexItem) {

        TextEditorFragment textKeyBoardFragment = (TextEditorFragment) target;
        // The preview first takes the raw colour; the rounded drawable set at the end then
        // replaces it.
        textKeyBoardFragment.previewText.setBackgroundColor(indexItem.index);
        textKeyBoardFragment.textStyle.backgroundColor = indexItem.index;
        textKeyBoardFragment.backgroundOpacitySeekBar.setEnabled(true);
        textKeyBoardFragment.textStyle.hasBackground = true;
        if (!textKeyBoardFragment.backgroundCheckBox.isChecked()) {
            textKeyBoardFragment.backgroundCheckBox.setChecked(true);
        }
        // Only red, green and blue are taken from the chosen colour; the alpha comes from the
        // stored backgroundAlpha. For example, colour 0xFF336699 with alpha 128 gives argb(128,
        // 0x33, 0x66, 0x99).
        int red = Color.red(textKeyBoardFragment.textStyle.backgroundColor);
        int green = Color.green(textKeyBoardFragment.textStyle.backgroundColor);
        int blue = Color.blue(textKeyBoardFragment.textStyle.backgroundColor);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.argb(textKeyBoardFragment.textStyle.backgroundAlpha, red, green, blue));
        // The radius is kept in dp and converted to pixels for this fragment's context on each
        // selection.
        drawable.setCornerRadius(DimensionUtils.dpToPx(textKeyBoardFragment.requireContext(), textKeyBoardFragment.textStyle.backgroundRadius));
        textKeyBoardFragment.previewText.setBackground(drawable);

    }

    @Override
    public IndexedTreeNode mergeChildren(IndexedTreeNode indexedNode, IndexedTreeNode oldChildrenOn, ChangeAccumulator changeAccumulator) {
        Assertions.check("Can't use IndexedNode that doesn't have filter's index", oldChildrenOn.index == (NodeIndex) target);
        TreeNode  newChildren = oldChildrenOn.node;
        if (changeAccumulator != null) {
            // First pass: every old child with no counterpart in the new children is recorded as
            // type 1.
            for (NamedChild entry : (Iterable<NamedChild>) indexedNode.node) {
                if (!newChildren.hasChild(entry.name)) {
                    IndexedTreeNode childNode = new IndexedTreeNode(entry.node, PriorityOrder.INSTANCE);
                    changeAccumulator.track(new NodeChange(1, childNode, entry.name, null));
                }
            }

            // A new leaf has no children, so it is not iterated. In that case only the removals
            // above are reported.
            if (!newChildren.isLeafNode()) {
                for (NamedChild entry2 : (Iterable<NamedChild>) newChildren) {
                    if (indexedNode.node.hasChild(entry2.name)) {
                        TreeNode  oldChild = indexedNode.node.getImmediateChild(entry2.name);
                        if (!oldChild.equals(entry2.node)) {
                            IndexedTreeNode newChildNode = new IndexedTreeNode(entry2.node, PriorityOrder.INSTANCE);
                            IndexedTreeNode oldChildNode = new IndexedTreeNode(oldChild, PriorityOrder.INSTANCE);
                            changeAccumulator.track(new NodeChange(4, newChildNode, entry2.name, oldChildNode));
                        }
                    } else {
                        IndexedTreeNode childNode2 = new IndexedTreeNode(entry2.node, PriorityOrder.INSTANCE);
                        changeAccumulator.track(new NodeChange(2, childNode2, entry2.name, null));
                    }
                }
            }
        }

        return oldChildrenOn;
    }

    @Override
    public DataLoader createFactory(LoaderRegistry imageRequest) {
        switch (kind) {
            case 18:
                return new IndexedLoader(1, ((LoaderConfig) target));
            default:
                return new DelegatingLoader(WrapperAdapter.this);
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        ie1.t((ContentInfo.Builder) target, extras);
    }

    @Override
    public Object then(Task task) {
        k50 appSetSource = (k50) target;
        Task result = task;
        if (!task.isSuccessful()) {
            if (!task.isCanceled()) {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    int statusCode = ((ApiException) exception).getStatusCode();
                    // These codes switch to the fallback task; the others get a descriptive error.
                    if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                        // Codes 43000 and 15 are replaced with failed tasks that carry readable
                        // messages. Any other unlisted code keeps the original failed task.
                        if (statusCode == 43000) {
                            result = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        } else if (statusCode == 15) {
                            result = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        }
                    } else {
                        // The fallback lookup comes from the ItemTextBinding held by the k50
                        // target, so the caller receives a different task from the one it passed
                        // in.
                        result = ((ItemTextBinding) appSetSource.b).getAppSetIdInfo();
                    }
                }
            }
        }
        return result;
    }

    @Override
    public IndexedTreeNode updateChildOf(IndexedTreeNode indexedNode, TreeNode  newChild) {
        if (indexedNode.node.isEmpty()) {
            return indexedNode;
        } else {
            return new IndexedTreeNode(indexedNode.node.updatePriority(newChild), indexedNode.index, indexedNode.indexedChildren);
        }
    }

    @Override
    public void setFlags(int flags) {
        ie1.r((ContentInfo.Builder) target, flags);
    }

    /**
     * Starts the ContentInfo builder path for the clip and flags; the ContentInfo methods above
     * then act on it.
     */
    public WrapperAdapter(ClipData clip, int flags) {
        kind = 4;
        target = ie1.j(clip, flags);
    }

    /**
     * Id 17 stores the consent information for the context; any other id wraps the context in a
     * ContextHolder.
     */
    public WrapperAdapter(Context context, int id ) {
        kind = id;
        switch (kind){
            case 17:
                target = UserMessagingPlatform.getConsentInformation(context);
                break;
            default:
                target = new ContextHolder(context);
        }
    }

    /**
     * Only ids 18 and 24 assign target; with any other id target keeps its default null.
     */
    public WrapperAdapter(int id ) {
        kind = id;
        switch (kind){
            case 18:
                target = new LoaderConfig( 7 );
                break;
            case 24:
                target = null;
                break;
        }

    }

    public WrapperAdapter(AppDependencies dependencies) {
        kind = 0;
        ModuleProvider component = new ModuleProvider(dependencies);
        // The providers are memoized in dependency order. The Retrofit provider wraps the first
        // client, the Jsonnet provider needs both Retrofit and the second client, and the final
        // memoized ValueWrapper over it becomes target.
        CachedProvider okHttp3OkHttpClientProvider = SingletonProviders.memoize(new ModuleBindingProvider(component, 1));
        CachedProvider retrofitProvider = SingletonProviders.memoize(new ItemTextBinding(16, component, okHttp3OkHttpClientProvider, false));
        CachedProvider okhttpclient2Provider = SingletonProviders.memoize(new ModuleBindingProvider(component, 0));
        CachedProvider provideJsonnetProvider = SingletonProviders.memoize(new ScheduledTask(retrofitProvider, okhttpclient2Provider, component, 22));
        target = SingletonProviders.memoize(new ValueWrapper(9, provideJsonnetProvider));
    }

    /**
     * Entries are processed in list order and extraction stops at the first failure, so entries
     * written before it stay on disk. Every failure calls endProgress on the tracker and is
     * rethrown as an ArchiveException.
     */
    public void extractFiles(ArrayList fileHeaders, ProgressTracker p, String outputPath) throws ArchiveException {

        for (int i = 0; i < fileHeaders.size(); i++) {

            ArchiveEntry fileHeader = (ArchiveEntry) fileHeaders.get(i);

            if (fileHeader == null) {
                throw new ArchiveException("fileHeader is null");
            }

            try {

                // Dereferences the tracker before any work on the entry is done.
                p.getClass();

                String newOutputPath;

                // Makes sure the path ends with the separator, so "/sdcard/out" becomes
                // "/sdcard/out/" before entry names are appended.
                String separator = ArchiveConstants.FILE_SEPARATOR;
                if (!outputPath.endsWith(separator)) {
                    newOutputPath = new StringBuffer(outputPath).append(separator).toString();
                } else {
                    newOutputPath = outputPath;
                }

                if (!fileHeader.directory) {

                    // Creates the parent directories, with the containment check, before the
                    // worker opens the output file.
                    createParentDirectories(fileHeader, newOutputPath);

                    UnzipWorker worker = new UnzipWorker((ArchiveModel) target, fileHeader);

                    try {
                        worker.extractEntry(p, newOutputPath);
                    } catch (Exception e) {
                        p.endProgress();
                        throw new ArchiveException(e);
                    }

                } else {

                    // Directory entries get the same containment check before mkdirs; an empty
                    // name is skipped, and nothing is created for it.
                    if (Logger2.hasText(fileHeader.fileName)) {
                        checkInsideOutputPath(newOutputPath, new StringBuffer(String.valueOf(newOutputPath)).append(fileHeader.fileName).toString());
                    }

                    try {
                        String fileNameWithRelativePath = fileHeader.fileName;

                        if (Logger2.hasText(fileNameWithRelativePath)) {
                            String fullPath = new StringBuffer(String.valueOf(newOutputPath)).append(fileNameWithRelativePath).toString();

                            File directory = new File(fullPath);

                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                        }
                    } catch (Exception e) {
                        p.endProgress();
                        throw new ArchiveException(e);
                    }
                }

            } catch (ArchiveException e) {

                p.endProgress();
                throw e;

            } catch (Exception e) {

                p.endProgress();
                throw new ArchiveException(e);
            }
        }
    }

    /**
     * Does nothing when target is null. A view that is a text editor, or that is in edit mode,
     * requests focus itself. Otherwise the window's currently focused view is used.
     */
    public void focusView() {

        View container = (View) target;
        if (container == null)
        {
            return;
        }

        boolean isTextEditor = container.isInEditMode() || container.onCheckIsTextEditor();

        View view = null;

        if (!isTextEditor) {
            View rootView = container.getRootView();

            view = rootView.findFocus();
        } else {
            container.requestFocus();
            view = container;
        }

        // If nothing has focus, the content root is used instead, so there is still a view to post
        // to.
        if (view == null) {
            view = container.getRootView().findViewById(android.R.id.content);
        }

        // The FocusRunnable of kind 3 is posted only when the chosen view's window has focus. It
        // then runs on the UI thread after the current layout pass.
        if (view != null && view.hasWindowFocus())
            view.post(new FocusRunnable(3, view));
    }
}
