/*
 * Binds a list of ExampleItem objects to RecyclerView rows. Each row is one inflated example_item
 * layout that shows only the item's title. Each view holder puts a click listener on its row. That
 * listener reports the row's current adapter position to whatever OnItemClickListener was set
 * through setOnItemClickListener, and until one is set, taps do nothing.
 */
package com.renlerio.cartonOfficielVidoes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per video; the title is the item's third field. A tap on a row reports its position.
 */
public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {
    private Context mContext;
    private ArrayList<ExampleItem> mExampleList;
    /**
     * Stays null until setOnItemClickListener is called, and row clicks are dropped while it is
     * null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so the item count and bound titles
     * follow later changes to that list once the adapter is notified.
     */
    public ExampleAdapter(Context context, ArrayList<ExampleItem> exampleList) {
        mContext = context;
        mExampleList = exampleList;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.example_item, parent, false);
        return new ExampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        holder.mTextViewTitle.setText(mExampleList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mExampleList.size();
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextViewTitle;

        public ExampleViewHolder(View itemView) {
            super(itemView);
            mTextViewTitle = itemView.findViewById(R.id.text_view_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time. It is NO_POSITION while
                    // the row is being removed or waits for layout, so such taps are ignored.
                    int position = getAdapterPosition();
                    if (mListener != null && position != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
