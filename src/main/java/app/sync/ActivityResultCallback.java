/*
 * Adapts many single-method callback interfaces onto one class: each instance keeps a fixed kind
 * and a target object, and each callback casts the target to the type it expects. Callbacks that
 * serve several uses switch on kind, so the kind given at construction must match both the
 * callback invoked and the target's real type, or a ClassCastException follows. The instances work
 * together in the event-store cleanup: execute kind 1 creates a kind 4 instance and hands it to
 * LocalEventDatabase.withCursor, which feeds the grouped query's cursor into apply. Both fields
 * are final, so one instance keeps a single behavior for its whole life.
 */
package app.sync;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ResultHandler;

import app.gallery2.DeferredValue;
import app.gallery2.EventBusRegistry;
import app.holder2.Logger2;
import app.ui.holder.MultiTypeHolder;

import ads.client.ItemLayoutBinding;

import auth.AppCheckTokenSource;
import auth.AuthTokenSource;



import client.FirestoreConnection;
import client.OfflineTemplateHolder;

import collections.SortedMapView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BgSearchedActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BillingConsentListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ImageLoadTarget;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LaunchPage;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainAnimationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ResultListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sharing_act;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashAdCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.ui.ImageCropViewModel;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.bitmap.ResizedBitmap;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash.Unsplash_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.firestore.FirebaseFirestore;

import common.ActivityLanguageSelectorBinding;
import common.CompletionHolder;
import common.TemplateCategory;

import compat.PlatformContentBuilder;

import components.InstanceFactory;

import core.CredentialsSource;
import functions.ValueConsumer;



import guard.GuardedSection;

import inject.ProviderHandler;
import inject.ValueProvider;

import inputmethod.ContentInfoImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import lazy.LazyProvider;


import local.BackfillTask;
import local.ContentInfoWrapper;
import local.DocumentsView;
import local.IndexStore;
import local.OverlayedDoc;

import metrics.ClientMetrics;
import metrics.DropReason;

import model.DatabaseRef;
import model.DocKey;
import model.DocumentMaps;
import model.FileMeta;
import model.FileMetaFactory;
import model.SnapshotTime;

import mutation.DocumentEdit;
import mutation.FieldPatch;
import mutation.PendingOverlay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Call;
import okhttp3.EventListener;

import persistence.CursorFunction;
import persistence.CursorHandler;
import persistence.EventPersistence;
import persistence.HealthMetricsSource;
import persistence.LocalEventDatabase;

import queries.StoreFunction;

import remote.HeaderMetadataProvider;
import remote.MetadataSource;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ResultCallback;


import tasks.TaskContinuation;
import tasks.TaskState;

import transport.DeliveryContext;


import util.Mapper;
import util.Producer;
import com.google.firebase.firestore.util.AsyncQueue;

import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewCompatUtils;

public final class ActivityResultCallback implements GuardedSection, CursorFunction, ResultHandler, ResultListener, ValueConsumer, ObservableOnSubscribe, ResultCallback, Mapper, InstanceFactory, ProviderHandler, Producer, SupportSQLiteOpenHelper.Factory, EventListener.Factory, ConsentForm.OnConsentFormDismissedListener, TaskContinuation, OnCompleteListener, PurchasesResponseListener {
   /**
    * Selects the branch in apply, onResult, handle, execute and onComplete; the methods without a
    * switch ignore it.
    */
   public final int kind;
   /**
    * Receiver of each callback, cast per method (for example a LocalEventDatabase, an activity, a
    * View, a one-element Bitmap array or a ScheduledFuture).
    */
   public final Object target;

   public ActivityResultCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Passes the provider's value to i6_2.l and then calls onTokenChanged, both while holding the
    * AuthTokenSource's monitor, so the two steps are not interleaved with other code that locks
    * the same source.
    */
   private void handleResultLocked(ValueProvider provider) {
      AuthTokenSource source = (AuthTokenSource)this.target;
      synchronized(source) {
         i6_2.l(provider.get());
         source.onTokenChanged();
      }
   }

   /**
    * Forwards each resized bitmap to the crop view model's static handler; the kind is not
    * consulted.
    */
   @Override
   public void accept(Object value) {
      ImageCropViewModel.onBitmapResized((ImageCropViewModel)this.target, (ResizedBitmap)value);
   }

   /**
    * Kind 4 consumes a cursor and returns null; every other kind builds a FirestoreConnection for
    * the given AsyncQueue.
    */
   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         case 4: {
            Cursor cursor = (Cursor)value;
            LocalEventDatabase store = (LocalEventDatabase)this.target;

            // Each row comes from the grouped COUNT(*) query in execute kind 1: column 0 is the
            // number of expired events and column 1 is the transport. An empty cursor records
            // nothing.
            while(cursor.moveToNext()) {
               int count = cursor.getInt(0);
               String transportName = cursor.getString(1);
               store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
            }

            return null;
         }
         // All of the Firestore instance's fields are read inside the clientProvider monitor, and
         // the connection is built there as well.
         default: {
            FirebaseFirestore firestore = (FirebaseFirestore)this.target;
            AsyncQueue queue = (AsyncQueue)value;
            synchronized(firestore.clientProvider) {
               DatabaseRef databaseRef = firestore.databaseId;
               String persistenceKey = firestore.persistenceKey;
               firestore.settings.getClass();
               firestore.settings.getClass();
               // Bundles the database id and the persistence key into the info object the
               // connection receives.
               MultiTypeHolder databaseInfo = new MultiTypeHolder(databaseRef, 8, persistenceKey);
               Context context = firestore.context;
               CredentialsSource authSource = firestore.authProvider;
               CredentialsSource appCheckSource = firestore.appCheckProvider;
               MetadataSource metadataSource = firestore.metadataProvider;
               // The component provider factory turns the current settings into the holder passed
               // as the connection's last argument.
               OfflineTemplateHolder holder = (OfflineTemplateHolder)firestore.componentProviderFactory.apply(firestore.settings);
               return new FirestoreConnection(context, databaseInfo, (AuthTokenSource)authSource, (AppCheckTokenSource)appCheckSource, queue, (HeaderMetadataProvider)metadataSource, holder);
            }
         }
      }
   }

   /**
    * Kind 5 relays to a secondary listener, kinds 6 and default handle a photo-picker URI, and
    * kind 7 handles a sticker-picker ActivityResult.
    */
   @Override
   public void onResult(Object value) {
      switch (this.kind) {
         case 5: {
            EventBusRegistry registry = (EventBusRegistry)this.target;

            // An exception thrown by the relayed listener is printed and swallowed, so it never
            // reaches whoever delivered the result.
            try {
               ResultListener listener = (ResultListener)registry.secondary;
               if(listener != null) {
                  listener.onResult(value);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         // Looks up the file path in the "_data" column of the picked URI. If the query returns
         // null or throws, path stays null and MainActivity is still started with a null img_uri
         // extra.
         case 6: {
            Uri uri = (Uri)value;
            int defaultPosition = BgSearchedActivity.DEFAULT_POSITION;
            BgSearchedActivity activity = (BgSearchedActivity)this.target;

            if(uri != null) {
               String path = null;
               try {
                  String[] projection = new String[]{"_data"};
                  Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
                  if(cursor != null) {
                     int columnIndex = cursor.getColumnIndexOrThrow("_data");
                     // On an empty cursor getString throws; the catch then leaves path as null.
                     cursor.moveToFirst();
                     String found = cursor.getString(columnIndex);
                     cursor.close();
                     path = found;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               try {
                  System.out.println("mcksccv" + path);
                  // MainActivity reads the image path, the launch markers and the values carried
                  // over from the search activity from these extras.
                  Intent intent = new Intent(activity, MainActivity.class);
                  intent.putExtra("img_uri", path);
                  intent.putExtra("isfrom", "launchpage");
                  intent.putExtra("openfrom", "mainpage");
                  intent.putExtra("datafrom", activity.dataFrom);
                  intent.putExtra("isDataLoaded", activity.isDataLoaded);
                  activity.startActivity(intent);
                  Log.d("PhotoPicker", "Selected URI: " + uri);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               try {
                  Log.d("PhotoPicker", "No media selected");
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
         case 7: {
            ActivityResult result = (ActivityResult)value;
            MainAnimationListener listener = (MainAnimationListener)this.target;
            // -1 is Activity.RESULT_OK; any other result code leaves the editor untouched.
            if(result.getResultCode() == -1) {
               // Before the picked sticker loads, this sets the sticker position to 2 and clears
               // the activity's originalBitmap.
               StickerView.position = 2;
               String sticker = result.getData().getExtras().getString("sticker");
               MainActivity activity = listener.activity;
               activity.originalBitmap = null;
               // Glide loads the "sticker" extra string into an ImageLoadTarget of kind 0 that
               // holds the listener, which receives the loaded image.
               com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).load(sticker);
               request.into(new ImageLoadTarget(0, listener));
            }
            return;
         }
         // Same path lookup as kind 6, but for the share screen: openfrom is "sharepage", and
         // isDataLoaded comes from LaunchPage.adsLoaded instead of an activity field.
         default: {
            Uri uri = (Uri)value;
            int defaultFlag = Sharing_act.defaultFlag;
            Sharing_act sharingActivity = (Sharing_act)this.target;
            if(uri != null) {
               String path = null;
               try {
                  String[] projection = new String[]{"_data"};
                  Cursor cursor = sharingActivity.getContentResolver().query(uri, projection, null, null, null);
                  if(cursor != null) {
                     int columnIndex = cursor.getColumnIndexOrThrow("_data");
                     cursor.moveToFirst();
                     String found = cursor.getString(columnIndex);
                     cursor.close();
                     path = found;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               try {
                  Intent intent = new Intent(sharingActivity, MainActivity.class);
                  intent.putExtra("img_uri", path);
                  intent.putExtra("isfrom", "launchpage");
                  intent.putExtra("openfrom", "sharepage");
                  intent.putExtra("datafrom", sharingActivity.dataFrom);
                  intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                  sharingActivity.startActivity(intent);
                  Log.d("PhotoPicker", "Selected URI: " + uri);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               try {
                  Log.d("PhotoPicker", "No media selected");
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
      }
   }

   /**
    * Code 0 is the billing OK response and 1 is user-canceled. Only an OK response with a non-null
    * list hands each purchase to SplashScreenActivity.handlePurchase. An OK response with a null
    * list falls through to the last branch and is only printed.
    */
   @Override
   public void onQueryPurchasesResponse(BillingResult result, List list) {
      SplashAdCallback callback = (SplashAdCallback)this.target;
      int responseCode = result.getResponseCode();
      if(responseCode == 0 && list != null) {
         System.out.println("ssssssss12345 splash a " + list.size());

         for(Purchase purchase : (List<Purchase>)list) {
            ArrayList purchases = SplashScreenActivity.pendingItems;
            SplashScreenActivity.handlePurchase(purchase);
         }
      } else if(responseCode == 1) {
         System.out.println("ssssssss12345 splash b " + result.getResponseCode());
      } else {
         System.out.println("ssssssss12345 splash c " + result.getResponseCode());
      }
   }

   /**
    * Ignores the call, so every call shares the one listener held in target.
    */
   @Override
   public EventListener create(Call call) {
      return (EventListener)this.target;
   }

   /**
    * Each kind passes the provider's value to i6_2.l. Kinds 14 and 15 do it under a lock, and
    * kinds 17 and default then clear an AtomicReference.
    */
   @Override
   public void handle(ValueProvider provider) {
      switch (this.kind) {
         // Holds the AppCheckTokenSource's monitor only for the duration of the i6_2.l call.
         case 14:
            synchronized((AppCheckTokenSource)this.target) {
               i6_2.l(provider.get());
               return;
            }
         case 15:
            handleResultLocked(provider);
            return;
         // Resets the deferred reference to null once the provided value has been consumed.
         case 17: {
            DeferredValue deferred = (DeferredValue)this.target;
            i6_2.l(provider.get());
            ((AtomicReference)deferred.reference).set(null);
            return;
         }
         // Same as kind 17, but the AtomicReference is the holder's secondary field.
         default: {
            MultiTypeHolder holder = (MultiTypeHolder)this.target;
            i6_2.l(provider.get());
            ((AtomicReference)holder.secondary).set(null);
            return;
         }
      }
   }

   /**
    * Returns the same target for every container, acting as a factory for one fixed instance.
    */
   @Override
   public Object get(ItemLayoutBinding container) {
      return this.target;
   }

   /**
    * Kinds 0 to 2 maintain the local event database, each in its own SQLite transaction. The
    * default kind reschedules stored delivery contexts.
    */
   @Override
   public Object execute() {
      switch (this.kind) {
         // Reads every row of log_event_dropped and lets CursorHandler kind 2 fold them into a
         // ClientMetrics, using the map and binding as working state.
         case 0: {
            LocalEventDatabase store = (LocalEventDatabase)((HealthMetricsSource)this.target);
            int defaultCount = ClientMetrics.DEFAULT_COUNT;
            ActivityLanguageSelectorBinding binding = new ActivityLanguageSelectorBinding(18);
            HashMap droppedBySource = new HashMap<>();
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();

            ClientMetrics metrics;
            try {
               metrics = (ClientMetrics)LocalEventDatabase.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(store, droppedBySource, binding, 2));
               // The transaction is marked successful only after the cursor has been fully
               // handled; endTransaction in finally rolls it back if anything threw.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return metrics;
         }
         case 1: {
            LocalEventDatabase store = (LocalEventDatabase)((EventPersistence)this.target);
            // Events older than the configured age are expired. For example, with a clock of
            // 1,000,000 ms and cleanUpAgeMs of 600,000, rows with timestamp_ms below 400,000 go.
            long cutoff = store.clock.getTime() - store.config.cleanUpAgeMs;
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();

            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // record the events about to be dropped per transport before deleting them
               LocalEventDatabase.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new ActivityResultCallback(4, store));
               // Uses the same cutoff argument as the count query, inside the same transaction, so
               // the dropped counts match the rows removed. Returns the number of deleted rows.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return deleted;
         }
         // Clears all drop counters and stamps the current clock time as last_metrics_upload_ms;
         // the single transaction makes both changes commit or roll back together.
         case 2: {
            LocalEventDatabase store = (LocalEventDatabase)((AdEventDispatcher)this.target).metricsStore;
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();

            try {
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
         // Runs StoreFunction kind 1 inside the store's transaction helper and schedules each
         // returned context with attempt 1 and a false flag.
         default: {
            StartupRescheduler rescheduler = (StartupRescheduler)this.target;
            for(DeliveryContext context : (Iterable<DeliveryContext>)((LocalEventDatabase)rescheduler.eventStore).inTransaction(new StoreFunction(1))) {
               rescheduler.scheduler.schedule(context, 1, false);
            }

            return null;
         }
      }
   }

   /**
    * Hands the emitter to the search activity, which produces the next page of images through it.
    */
   @Override
   public void subscribe(ObservableEmitter response) {
      Unsplash_search_activity.runMoreImagesTask((Unsplash_search_activity)this.target, response);
   }

   /**
    * Ignores the task's outcome; whether it succeeded or failed, the same action runs.
    */
   @Override
   public void onComplete(Task task) {
      switch (this.kind) {
         case 27:
            // Kind 27 passes the held Intent to TemplateCategory.handleIntent.
            TemplateCategory.handleIntent((Intent)this.target);
            return;
         case 28:
            ((CompletionHolder)this.target).source.trySetResult(null);
            return;
         default:
            ((ScheduledFuture)this.target).cancel(false);
            return;
      }
   }

   /**
    * Backfills index entries across collection groups within a budget of maxDocumentsToProcess
    * documents. It returns how many documents were written. For example, with a limit of 50, where
    * the first group changes 30 and the second 20, it returns 50.
    */
   @Override
   public Object get() {
      BackfillTask task = (BackfillTask)this.target;
      LazyProvider indexProvider = task.indexStoreProvider;
      IndexStore indexStore = (IndexStore)indexProvider.get();
      HashSet processed = new HashSet<>();
      int remaining;
      int limit = remaining = task.maxDocumentsToProcess;

      // The budget shrinks by each group's changed count; the loop also ends early when no further
      // group is offered.
      while(remaining > 0) {
         String group = indexStore.nextCollectionGroup();
         // A null group, or one already handled in this call, ends the loop, so no group is
         // processed twice in one pass.
         if(group == null || processed.contains(group)) {
            break;
         }

         Logger2.log(1, "IndexBackfiller", "Processing collection: %s", group);
         IndexStore store = (IndexStore)indexProvider.get();
         DocumentsView view = (DocumentsView)task.documentsViewProvider.get();
         // Resumes from the offset stored for this group, so each pass continues after the
         // previously indexed document.
         FileMetaFactory offset = store.getMinOffset(group);
         // Fetches at most the remaining budget of documents after the offset.
         Map documents = view.documentCache.getAll(group, offset, remaining);
         Map overlays;
         // Overlays are read only while budget is left. For example, a remaining budget of 50 with
         // 30 documents fetched asks for up to 20 overlays after the offset's batch id.
         if(remaining - documents.size() > 0) {
            int batchId = offset.batchId;
            int count = remaining - documents.size();
            overlays = view.overlayCache.getOverlays(batchId, count, group);
         } else {
            overlays = new HashMap<>();
         }

         int largestBatchId = -1;
         for(PendingOverlay overlay : (Collection<PendingOverlay>)overlays.values()) {
            // A document that is only touched by an overlay is added: for a FieldPatch the stored
            // document is read, and any other edit starts from an empty document for that key.
            if(!documents.containsKey(overlay.edit.key)) {
               DocumentEdit edit = overlay.edit;
               DocKey key = edit.key;
               documents.put(key, edit instanceof FieldPatch ? view.documentCache.readDocument(key) : FileMeta.emptyFor(key));
            }

            // Tracks the highest batch id seen so the new offset does not go back to an older
            // batch.
            largestBatchId = Math.max(largestBatchId, overlay.largestBatchId);
         }

         // Overlays for the collected keys are filled in first, and then views are computed from
         // the documents with those overlays applied.
         view.fillOverlays(overlays, documents.keySet());
         HashMap views = view.computeViews(documents, overlays, Collections.emptySet());
         // Collects the resulting documents into a sorted map, starting from the shared empty map.
         SortedMapView changed = DocumentMaps.EMPTY;
         for(Map.Entry entry : (Set<Map.Entry>)views.entrySet()) {
            changed = changed.insert((DocKey)entry.getKey(), ((OverlayedDoc)entry.getValue()).document);
         }

         store.updateIndexEntries(changed);
         Iterator iterator = changed.iterator();
         FileMetaFactory latest = offset;
         // Starts from the previous offset and keeps the greatest offset of any changed document,
         // so an empty batch leaves the read time and key unchanged.
         while(iterator.hasNext()) {
            FileMetaFactory candidate = FileMetaFactory.fromDocument((FileMeta)((Map.Entry)iterator.next()).getValue());
            if(candidate.compare(latest) > 0) {
               latest = candidate;
            }
         }

         SnapshotTime readTime = latest.readTime;
         // The batch id is the larger of the overlays' largest batch id and the old offset's batch
         // id; when there are no overlays, -1 loses to the old value.
         int batchId = Math.max(largestBatchId, offset.batchId);
         FileMetaFactory newOffset = new FileMetaFactory(readTime, latest.documentKey, batchId);
         Logger2.log(1, "IndexBackfiller", "Updating offset: %s", newOffset);
         store.updateCollectionGroup(group, newOffset);
         // Only documents actually changed count against the budget.
         remaining -= changed.size();
         processed.add(group);
      }

      return limit - remaining;
   }

   /**
    * Passes the consent form's dismissal result, which may hold a FormError, to the held listener.
    */
   @Override
   public void onConsentFormDismissed(FormError result) {
      ((BillingConsentListener)this.target).onConsentFormDismissed(result);
   }

   /**
    * Stores the bitmap in element 0 of the held array, so the code that owns the array reads it
    * from there.
    */
   public void setBitmap(Bitmap bitmap) {
      ((Bitmap[])this.target)[0] = bitmap;
   }

   /**
    * Wraps the IME's content as a ContentPayload and offers it to the held View. It returns true
    * only when the view consumes all of it, and false if the permission request fails or any
    * content is left over.
    */
   public boolean commitContent(ContentInfoWrapper content, int flags, Bundle options) {
      int sdk = Build.VERSION.SDK_INT;
      boolean handled = false;
      // flag 1 asks for a read permission grant on the content URI
      if(sdk >= 25 && (flags & 1) != 0) {
         try {
            ((ContentInfoImpl)content.impl).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return handled;
         }

         Parcelable parcelable = (Parcelable)((ContentInfoImpl)content.impl).unwrap();
         // Copies a given bundle before adding the extra, so the caller's options are not
         // modified; without options a fresh bundle is created.
         if(options == null) {
            options = new Bundle();
         } else {
            options = new Bundle(options);
         }

         options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
      }

      ContentInfoImpl info;
      // The clip carries the content's description and a single item with its content URI.
      ClipData clip = new ClipData(((ContentInfoImpl)content.impl).getDescription(), new ClipData.Item((info = (ContentInfoImpl)content.impl).getContentUri()));
      ContentBuilder builder;
      // API 31 and later use the platform builder; older versions fill a legacy builder's fields
      // directly.
      if(sdk >= 31) {
         builder = new PlatformContentBuilder(clip, 2);
      } else {
         LegacyContentBuilder legacy = new LegacyContentBuilder();
         builder = legacy;
         legacy.clip = clip;
         legacy.source = 2;
      }

      builder.setLinkUri(info.getLinkUri());
      builder.setExtras(options);
      ContentPayload payload = builder.build();
      // a null remainder means the view consumed all of the content
      if(ViewCompatUtils.performReceiveContent((View)this.target, payload) == null) {
         handled = true;
      }

      return handled;
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      Context context = (Context)this.target;
      SupportSQLiteOpenHelper.Callback callback = configuration.callback;
      String name = configuration.name;
      if(name == null || name.length() == 0) {
         throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
      }

      return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
   }

   @Override
   public Object onTaskResult(TaskState task) {
      try {
         Object result;
         synchronized(task.lock) {
            Preconditions.checkState(task.complete, "Task is not yet complete");
            if(task.canceled) {
               throw new CancellationException("Task is already canceled.");
            }

            if(IOException.class.isInstance(task.exception)) {
               throw (Throwable)IOException.class.cast(task.exception);
            }

            Exception exception = task.exception;
            if(exception != null) {
               throw new RuntimeExecutionException(exception);
            }

            result = task.result;
         }

         BaseBundle bundle = (Bundle)result;
         // A null result bundle is reported as IOException "SERVICE_NOT_AVAILABLE".
         if(bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }

         // Uses registration_id, then unregistered. If neither is present, the "RST" error becomes
         // INSTANCE_ID_RESET, any other error string becomes its own IOException, and a bundle
         // with no error is logged and reported as SERVICE_NOT_AVAILABLE.
         String token = bundle.getString("registration_id");
         if(token == null) {
            token = bundle.getString("unregistered");
            if(token == null) {
               String error = bundle.getString("error");
               if("RST".equals(error)) {
                  throw new IOException("INSTANCE_ID_RESET");
               }

               if(error != null) {
                  throw new IOException(error);
               }

               Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
               throw new IOException("SERVICE_NOT_AVAILABLE");
            }
         }

         return token;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast performs no runtime check and the original throwable reaches the
      // caller as it is.
      throw (T)thrown;
   }
}
