/*
 * Robolectric tests of searching backgrounds by tag. Setup stores a tag file, opens the home
 * screen and taps its search icon. It checks the returned intent and starts TagsActivity from it,
 * so every test begins on the tag list. Typing goes through type, which waits out the screen's
 * debounce before the list is read. One test follows a match into BgSearchedActivity. The other
 * checks the empty-result message and the Firebase record of the unmatched query.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.AdRequestBuilder;

/**
 * Searching backgrounds by tag: the home screen's search icon opens the tag list from the
 * downloaded template data; typing filters it; a tag opens the frames found for it.
 */
@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {
    /**
     * Four tag entries, each key mapped to its display name. The first test expects only Mountain,
     * Waterfall and Beach to be listed, so the Nature entry is not shown as a tag.
     */
    private static final String ENGLISH = "{\"Nature\":\"Nature\",\"Mountain\":\"Mountain\",\"Waterfall\":\"Waterfall\",\"Beach\":\"Beach\"}";
    private TagsActivity tags;
    private RecyclerView list;

    @Before
    public void openFromHome() throws Exception {
        // Stored before HomeScreen.open, so the tag data is already present when the search icon
        // is tapped. The isDataLoaded extra is checked below to confirm this.
        HomeScreen.saveDownloadedData("/tags/Jsondatanaturev3.txt", ENGLISH);
        // The language names are read once per process; this test's names must be read afresh.
        AdRequestBuilder.getInstance().target = null;
        LaunchPage home = HomeScreen.open();
        // tap hands back the intent the click would start rather than the running activity. start
        // then builds TagsActivity from that same intent, so its extras reach the screen under
        // test.
        Intent intent = HomeScreen.tap(home, home.findViewById(R.id.icon_image));
        assertEquals(TagsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isDataLoaded", false));
        tags = HomeScreen.start(TagsActivity.class, intent);
        list = tags.findViewById(R.id.alltags_recycler);
    }

    /**
     * Reads the tagtext label of each attached row, in child order. Only rows that have been laid
     * out are counted, so an empty list yields an empty result.
     */
    private List<String> shownTags() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tagtext)).getText().toString());
        }
        return names;
    }

    /** Types the text and waits past the screen's pause after the last key (measured on the wall clock). */
    private void type(String text) throws InterruptedException {
        ((EditText) tags.findViewById(R.id.edit_text)).setText(text);
        // A real sleep, because the debounce runs on the wall clock. Advancing Robolectric's
        // scheduler alone would not pass it. HomeScreen.idle afterwards lets the filtered result
        // reach the list before shownTags reads it.
        Thread.sleep(tags.debounceMillis);
        HomeScreen.idle();
    }

    @Test
    public void typingFiltersTheTagsAndATagOpensItsFrames() throws Exception {
        // Before any typing, three tags appear in the file's order.
        assertEquals(List.of("Mountain", "Waterfall", "Beach"), shownTags());

        // Lower-case "wat" still matches "Waterfall", so the filter must ignore case.
        type("wat");
        assertEquals(List.of("Waterfall"), shownTags());
        assertEquals(View.GONE, tags.findViewById(R.id.no_items).getVisibility());

        // After filtering, Waterfall is the only row, so child 0 is the tag to open.
        Intent searched = HomeScreen.tap(tags, list.getChildAt(0));
        assertEquals(BgSearchedActivity.class.getName(), searched.getComponent().getClassName());
        assertEquals("Waterfall", searched.getStringExtra("searchedbg"));
        assertEquals("Waterfall", searched.getStringExtra("tagslang"));
        // The frames screen is told where its data comes from through this extra, here "aws".
        assertEquals("aws", searched.getStringExtra("datafrom"));

        BgSearchedActivity frames = HomeScreen.start(BgSearchedActivity.class, searched);
        // The title is the tag followed by a space and the backgr string.
        assertEquals("Waterfall " + frames.getString(R.string.backgr),
                ((TextView) frames.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = frames.findViewById(R.id.recyclerview_stickers);
        assertNotNull(grid);
        // Exactly two frames are expected for Waterfall.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aQueryWithNoTagSaysSoAndIsRecordedForTheEditors() throws Exception {
        // No tag contains "volcano", so the list empties and the message appears.
        type("volcano");
        assertEquals(List.of(), shownTags());
        TextView none = tags.findViewById(R.id.no_items);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertTrue(none.getText().toString().contains("volcano"));

        // A one-element array, because the anonymous listener can only write to an effectively
        // final variable. It holds whatever single value the read returns.
        final Object[] recorded = new Object[1];
        FirebaseDatabase.getInstance().getReference().child("user_searched_tags").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                recorded[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is only called once queued work has run, so the assertion must come after
        // idle. The query is stored with a leading "#".
        HomeScreen.idle();
        assertEquals("#volcano", recorded[0]);
    }
}
