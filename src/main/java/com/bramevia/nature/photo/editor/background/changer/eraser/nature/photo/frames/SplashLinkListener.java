/*
 * Handles Firebase Realtime Database reads made while the splash screen is up and copies the
 * values onto the SplashScreenActivity. Kind 0 parses the value as an integer into linkType. Any
 * other kind stores it as dataFrom, then starts a single-value read of either the jsonaws or the
 * jsonpro node with a MultiTypeHolder listener. The shared CountDownLatch is counted down after a
 * kind-0 result and on every cancellation, but not on the other kind's success path.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.util.concurrent.CountDownLatch;

import app.holder.MultiTypeHolder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public final class SplashLinkListener implements ValueEventListener {
    public final int kind;
    public final SplashScreenActivity activity;
    /**
     * Counted down exactly once per kind-0 result and per cancelled read; nothing in this class
     * waits on it.
     */
    public final CountDownLatch latch;

    public SplashLinkListener(SplashScreenActivity activity, CountDownLatch latch, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.latch = latch;
    }

    @Override
    public final void onDataChange(DataSnapshot multiTypeHolder) {
        switch (kind) {
            case 0: {
                SplashScreenActivity splash = this.activity;
                System.out.println(splash.linkType + "linkdataman22 " + splash.isLinkPending + " linkdata " + splash.linkData);
                if (multiTypeHolder.exists()) {
                    if (multiTypeHolder.getValue() != null) {
                        System.out.println(splash.linkType + " linkdataman2 " + splash.isLinkPending + " linkdata " + splash.linkData);
                        // A value whose text is not a whole number makes parseInt throw. Nothing
                        // here catches it, so the exception leaves the method before countDown
                        // runs.
                        splash.linkType = Integer.parseInt(multiTypeHolder.getValue().toString());
                    }
                }
                // Runs whether or not the node held a value. A missing or null value leaves
                // linkType unchanged but still releases the latch.
                this.latch.countDown();
                return;
            }
            default: {
                try {
                    final SplashScreenActivity splash = this.activity;
                    System.out.println(splash.linkType + " linkdataman14 " + splash.dataFrom + " linkdata " + splash.linkData);
                    if (multiTypeHolder.exists()) {
                        if (multiTypeHolder.getValue() != null) {
                            splash.dataFrom = multiTypeHolder.getValue().toString();
                            System.out.println(splash.linkType + " linkdataman14 " + splash.dataFrom + " linkdata " + splash.linkData);
                        }
                    }
                    DatabaseReference node;
                    // dataFrom keeps its previous value when the node is missing or null. Only the
                    // exact text "aws" selects jsonaws; anything else selects jsonpro. If dataFrom
                    // is null, the NullPointerException is swallowed by the empty catch and no
                    // follow-up read starts.
                    if (splash.dataFrom.equals("aws")) {
                        node = FirebaseDatabase.getInstance().getReference().child("jsonaws");
                        System.out.println(splash.linkType + " linkdataman99 " + splash.isLinkPending + " linkdata " + splash.dataFrom);
                    } else {
                        node = FirebaseDatabase.getInstance().getReference().child("jsonpro");
                        System.out.println(splash.linkType + " linkdataman999 " + splash.isLinkPending + " linkdata " + splash.dataFrom);
                    }
                    // Hands this listener to MultiTypeHolder with code 13, so the result of the
                    // follow-up read is handled there rather than in this class.
                    node.addListenerForSingleValueEvent(new MultiTypeHolder(13, this));
                } catch (Exception e) {
                }
                return;
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError configError) {
        // Both kinds behave the same on cancellation: they print the current fields and count
        // down, so a failed read does not leave the latch without its count.
        switch (kind) {
            case 0: {
                SplashScreenActivity splash = this.activity;
                System.out.println(splash.linkType + " linkdataman3 " + splash.isLinkPending + " linkdata " + splash.linkData);
                this.latch.countDown();
                return;
            }
            default: {
                SplashScreenActivity splash = this.activity;
                System.out.println(splash.linkType + " linkdataman5 " + splash.isLinkPending + " linkdata " + splash.linkData);
                this.latch.countDown();
                return;
            }
        }
    }
}
