/*
 * Adapts ItemTouchHelper swipes to a listener. The callback is built with the allowed drag and
 * swipe directions and reports each finished swipe with its direction and position.
 */
package com.solnobex.fitzcheck.helpers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callback for RecyclerView rows: each swipe is handed to the listener with the row's
 * adapter position. Rows cannot be moved.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means a drag never reorders rows, even if dragDirs allows dragging.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position can be RecyclerView.NO_POSITION (-1) while an adapter update is pending, so
        // the listener should check it before indexing its data.
        listener.onSwipe(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    /**
     * Implemented by the screens that react to a swiped row.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwipe(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
