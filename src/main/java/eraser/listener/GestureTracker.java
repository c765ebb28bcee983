/*
 * Tracks a pair of touch pointers, called A and B, across a stream of MotionEvents and reports
 * two-finger gestures to a GestureListener. onTouchEvent decides when a gesture starts, when a
 * pointer is swapped in or out and when the gesture ends. After each change it calls updateState,
 * which compares the stored previousEvent with the current one to get the A-to-B vector, focus
 * midpoint and summed pressure; getScaleFactor then derives the spans from these lazily. The
 * tracker keeps copies of events made with MotionEvent.obtain and recycles them when they are
 * replaced and in reset. Once pointersLost is set, every event is ignored until the next
 * ACTION_DOWN resets the tracker.
 */
package eraser.listener;

import android.view.MotionEvent;
import android.view.View;

import gesture.GestureListener;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class GestureTracker {
    public final GestureListener listener;
    /**
     * Holds the current B minus A vector. It is zeroed at the start of each updateState and stays
     * at zero when a tracked pointer cannot be found.
     */
    public final VectorPoint vector = new VectorPoint();
    public MotionEvent currentEvent;
    /**
     * The spans and scaleFactor use -1 to mean "not yet computed for the current state":
     * updateState sets them to -1 and getScaleFactor fills them in.
     */
    public float currentSpan;
    public float deltaX;
    public float deltaY;
    public float focusX;
    public float focusY;
    /**
     * True from the start of a two-pointer gesture until it ends; only then does the switch in
     * onTouchEvent handle MOVE, CANCEL and pointer changes.
     */
    public boolean inProgress;
    public MotionEvent previousEvent;
    public float prevDeltaX;
    public float prevDeltaY;
    public float prevSpan;
    public float scaleFactor;
    /**
     * These are pointer ids, not indices, of the two tracked fingers; reset sets both to -1.
     */
    public int pointerA;
    public int pointerB;
    /**
     * Set by updateState when a tracked id is missing from an event; onTouchEvent then returns
     * early until ACTION_DOWN clears it.
     */
    public boolean pointersLost;
    /**
     * Sums of both tracked pointers' pressures in the current and previous events; their ratio
     * decides whether onScale is called.
     */
    public float pressure;
    public float prevPressure;
    /** * Is the first succesfully tracked pointer  the pointer A?  */
    public boolean swapped;

    public GestureTracker(GestureListener gestureListener) {
        this.listener = gestureListener;
    }

    /**
     * Returns the first pointer index that is neither previousIndex nor the index of pointerId, or
     * -1 if there is none. For example, with three pointers, pointerId at index 1 and
     * previousIndex 0, it returns 2. Passing -1 as previousIndex excludes only the given pointer.
     */
    public static int findNextPointerIndex(int pointerId, int previousIndex, MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        int pointerId2 = motionEvent.findPointerIndex(pointerId);
        for (int i = 0; i < pointerCount; i++) {
            if (!(i == previousIndex || i == pointerId2)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Computes each span as the length of its A-to-B vector, divides the current span by the
     * previous one, and caches all three until the next updateState. For deltas (30, 40) and
     * previous deltas (15, 20), the spans are 50 and 25, giving 2.0. A previous span of 0 gives
     * Infinity or NaN, because float division does not throw.
     */
    public final float getScaleFactor() {
        try {
            if (this.scaleFactor == -1.0f) {
                try {
                    if (this.currentSpan == -1.0f) {
                        this.currentSpan = (float) Math.sqrt((double) ((this.deltaX * this.deltaX) + (this.deltaY * this.deltaY)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                float f = this.currentSpan;
                try {
                    if (this.prevSpan == -1.0f) {
                        this.prevSpan = (float) Math.sqrt((double) ((this.prevDeltaX * this.prevDeltaX) + (this.prevDeltaY * this.prevDeltaY)));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                this.scaleFactor = f / this.prevSpan;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return this.scaleFactor;
    }

    /**
     * Works in two stages. If a gesture is in progress, the switch handles the event and returns.
     * Otherwise, the code after the try block starts a gesture on a second pointer, records the
     * first pointer on ACTION_DOWN, or resets on ACTION_UP. An exception in the first stage also
     * falls through to the second.
     */
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
        GestureListener gestureListener = this.listener;
        int actionMasked = 0;
        try {
            actionMasked = motionEvent.getActionMasked();
            // ACTION_DOWN begins a fresh stream, so the tracker is cleared first; this is also
            // what clears pointersLost.
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                reset();
            }
            if (this.pointersLost) {
                return;
            }
            if (this.inProgress) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_UP:
                        reset();
                        return;
                    case MotionEvent.ACTION_MOVE:
                        updateState(motionEvent);
                        // In mode 1 the previous event stays at the gesture's start, so spans and
                        // scale are measured against where the fingers began. onScale is skipped
                        // when pressure falls to 67 percent or less of the previous sum, for
                        // example 0.6 against 1.0. In other modes the previous event moves forward
                        // on each move and onScale is not called.
                        if (EraserActivity.currentMode == 1) {
                            if (!(this.pressure / this.prevPressure <= 0.67f)) {
                                gestureListener.onScale(view, this);
                            }
                            return;
                        }
                        this.previousEvent.recycle();
                        this.previousEvent = MotionEvent.obtain(motionEvent);
                        return;
                    case MotionEvent.ACTION_CANCEL:
                        gestureListener.getClass();
                        reset();
                        return;
                    // A new pointer during a gesture restarts it, rebuilding the pair from one of
                    // the old pointers plus the new pointer as B.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        gestureListener.getClass();
                        // These are saved first because reset below sets both ids to -1.
                        int oldPointerA = this.pointerA;
                        int oldPointerB = this.pointerB;
                        reset();
                        this.previousEvent = MotionEvent.obtain(motionEvent);
                        // swapped picks which old pointer is kept as A. If that id is gone from
                        // the event or equals the new pointer, the next condition replaces A with
                        // another pointer.
                        this.pointerA = this.swapped ? oldPointerA : oldPointerB;
                        this.pointerB = motionEvent.getPointerId(motionEvent.getActionIndex());
                        this.swapped = false;
                        if (motionEvent.findPointerIndex(this.pointerA) < 0 || this.pointerA == this.pointerB) {
                            this.pointerA = motionEvent.getPointerId(findNextPointerIndex(this.pointerB, -1, motionEvent));
                        }
                        updateState(motionEvent);
                        gestureListener.onDown(this);
                        this.inProgress = true;
                        return;
                    }
                    // With three or more pointers down, if A or B lifts, the lifted one is
                    // replaced by another remaining pointer and the gesture goes on. Lifting an
                    // untracked pointer only refreshes the state. With just two pointers, or when
                    // no replacement exists, the gesture ends.
                    case MotionEvent.ACTION_POINTER_UP: {
                        int pointerCount = motionEvent.getPointerCount();
                        int actionIndex = motionEvent.getActionIndex();
                        int pointerId = motionEvent.getPointerId(actionIndex);
                        boolean gestureEnded;
                        if (pointerCount > 2) {
                            int currentPointerA = this.pointerA;
                            if (pointerId == currentPointerA) {
                                int nextIndex = findNextPointerIndex(this.pointerB, actionIndex, motionEvent);
                                if (nextIndex >= 0) {
                                    gestureListener.getClass();
                                    this.pointerA = motionEvent.getPointerId(nextIndex);
                                    this.swapped = true;
                                    this.previousEvent = MotionEvent.obtain(motionEvent);
                                    updateState(motionEvent);
                                    gestureListener.onDown(this);
                                    this.inProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            } else if (pointerId != this.pointerB) {
                                gestureEnded = false;
                            } else {
                                int nextIndex = findNextPointerIndex(currentPointerA, actionIndex, motionEvent);
                                if (nextIndex >= 0) {
                                    gestureListener.getClass();
                                    this.pointerB = motionEvent.getPointerId(nextIndex);
                                    this.swapped = false;
                                    this.previousEvent = MotionEvent.obtain(motionEvent);
                                    updateState(motionEvent);
                                    gestureListener.onDown(this);
                                    this.inProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            }
                            // Both stored events are refreshed to this one, so the next move is
                            // measured from the current pair.
                            this.previousEvent.recycle();
                            this.previousEvent = MotionEvent.obtain(motionEvent);
                            updateState(motionEvent);
                        } else {
                            gestureEnded = true;
                        }
                        if (!gestureEnded) {
                            return;
                        }
                        updateState(motionEvent);
                        // fall back to tracking the pointer that is still down
                        int remainingPointer = this.pointerA;
                        if (pointerId == remainingPointer) {
                            remainingPointer = this.pointerB;
                        }
                        // Focus moves to the remaining finger. After reset, that pointer becomes A
                        // with swapped set, so a later second finger pairs with it in the
                        // gesture-start code below.
                        int remainingIndex = motionEvent.findPointerIndex(remainingPointer);
                        this.focusX = motionEvent.getX(remainingIndex);
                        this.focusY = motionEvent.getY(remainingIndex);
                        gestureListener.getClass();
                        reset();
                        this.pointerA = remainingPointer;
                        this.swapped = true;
                        return;
                    }
                    default:
                        return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no gesture is in progress, or after an exception above.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                    return;
                }
                // Starts a gesture on the second finger. The new pointer becomes B; A is kept if
                // it is still present and is not the pointer going down, otherwise the next other
                // pointer is used.
                try {
                    if (this.previousEvent != null) {
                        this.previousEvent.recycle();
                    }
                    this.previousEvent = MotionEvent.obtain(motionEvent);
                    int actionIndex = motionEvent.getActionIndex();
                    int indexA = motionEvent.findPointerIndex(this.pointerA);
                    int newPointerId = this.pointerB = motionEvent.getPointerId(actionIndex);
                    if (indexA < 0 || indexA == actionIndex) {
                        this.pointerA = motionEvent.getPointerId(findNextPointerIndex(newPointerId, -1, motionEvent));
                    }
                    this.swapped = false;
                    updateState(motionEvent);
                    gestureListener.onDown(this);
                    this.inProgress = true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            reset();
            return;
        }
        // On the first finger down, its id is kept as A so a later second finger can pair with it.
        this.pointerA = motionEvent.getPointerId(0);
        this.swapped = true;
    }

    /**
     * Clears the events, ids, inProgress and pointersLost, but leaves swapped, focus and the
     * deltas untouched. This is why the focus set just before reset in the pointer-up path
     * survives it.
     */
    public final void reset() {
        try {
            if (this.previousEvent != null) {
                this.previousEvent.recycle();
                this.previousEvent = null;
            }
            if (this.currentEvent != null) {
                this.currentEvent.recycle();
                this.currentEvent = null;
            }
            this.inProgress = false;
            this.pointerA = -1;
            this.pointerB = -1;
            this.pointersLost = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on previousEvent already being set, which each gesture start in onTouchEvent does
     * first. It stores a copy of the event, invalidates the cached spans and scale, then reads A
     * and B from both events. With A at (100, 200) and B at (300, 400) now, the delta is (200,
     * 200) and the focus, their midpoint, is (200, 300).
     */
    public final void updateState(MotionEvent motionEvent) {
        VectorPoint vectorPoint = this.vector;
        try {
            if (this.currentEvent != null) {
                this.currentEvent.recycle();
            }
            this.currentEvent = MotionEvent.obtain(motionEvent);
            this.currentSpan = -1.0f;
            this.prevSpan = -1.0f;
            this.scaleFactor = -1.0f;
            vectorPoint.set(0.0f, 0.0f);
            MotionEvent motionEvent2 = this.previousEvent;
            int findPointerIndex = motionEvent2.findPointerIndex(this.pointerA);
            int findPointerIndex2 = motionEvent2.findPointerIndex(this.pointerB);
            int findPointerIndex3 = motionEvent.findPointerIndex(this.pointerA);
            int findPointerIndex4 = motionEvent.findPointerIndex(this.pointerB);
            // If any tracked id is absent from either event, pointersLost stops further tracking,
            // and the deltas and pressures keep their old values.
            if (findPointerIndex < 0 || findPointerIndex2 < 0 || findPointerIndex3 < 0 || findPointerIndex4 < 0) {
                this.pointersLost = true;
                if (this.inProgress) {
                    this.listener.getClass();
                    return;
                }
                return;
            }
            float x = motionEvent2.getX(findPointerIndex);
            float y = motionEvent2.getY(findPointerIndex);
            float x2 = motionEvent2.getX(findPointerIndex2);
            float y2 = motionEvent2.getY(findPointerIndex2);
            float x3 = motionEvent.getX(findPointerIndex3);
            float y3 = motionEvent.getY(findPointerIndex3);
            float x4 = motionEvent.getX(findPointerIndex4) - x3;
            float y4 = motionEvent.getY(findPointerIndex4) - y3;
            vectorPoint.set(x4, y4);
            this.prevDeltaX = x2 - x;
            this.prevDeltaY = y2 - y;
            this.deltaX = x4;
            this.deltaY = y4;
            this.focusX = x3 + (x4 * 0.5f);
            this.focusY = y3 + (y4 * 0.5f);
            this.pressure = motionEvent.getPressure(findPointerIndex3) + motionEvent.getPressure(findPointerIndex4);
            this.prevPressure = motionEvent2.getPressure(findPointerIndex) + motionEvent2.getPressure(findPointerIndex2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
