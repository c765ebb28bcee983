/*
 * Answers one of two event-store questions for a single delivery context, chosen by kind. Kind 0
 * checks inside its own SQLite transaction whether any stored event belongs to the context and
 * returns a Boolean. Any other kind runs TransactionStep kind 5 for the context through the
 * store's transaction helper and returns its Iterable result. Both read the store through the
 * owner's eventStore, which must be a LocalEventDatabase.
 */
package app.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guard.GuardedSection;

import persistence.LocalEventDatabase;

import steps.TransactionStep;

import transport.DeliveryContext;

public final class DatabaseQueryTask implements GuardedSection {
   public final int kind;
   public final AdEventDispatcher owner;
   public final DeliveryContext event;

   public DatabaseQueryTask(AdEventDispatcher owner, DeliveryContext event, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final Object execute() {
      switch (this.kind) {
      case 0: {
         DeliveryContext context = this.event;
         LocalEventDatabase store = (LocalEventDatabase)this.owner.eventStore;
         SQLiteDatabase database = store.getDatabase();
         database.beginTransaction();

         Boolean hasEvents;
         try {
            Long contextId = LocalEventDatabase.findContextId(database, context);
            // A context with no stored id can have no events, so false is returned without
            // querying the events table.
            if(contextId == null) {
               hasEvents = Boolean.FALSE;
            } else {
               // LIMIT 1 is enough because only existence matters; the cursor is closed in finally
               // even if moveToNext throws.
               Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});

               try {
                  hasEvents = cursor.moveToNext();
               } finally {
                  cursor.close();
               }
            }

            // The read is marked successful before endTransaction, which rolls back if the lookup
            // threw.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         return hasEvents;
      }
      default: {
         LocalEventDatabase store = (LocalEventDatabase)this.owner.eventStore;
         return (Iterable)store.inTransaction(new TransactionStep(store, 5, this.event));
      }
      }
   }
}
