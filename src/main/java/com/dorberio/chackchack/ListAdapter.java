/*
 * Shows a list of ListModel entries in a RecyclerView. onCreateViewHolder inflates a row layout
 * and ItemViewHolder binds its views. onBindViewHolder then fills in the text with a 1-based
 * number and shows the entry's image or hides it. The list is kept by reference, not copied, so
 * the count and contents follow whatever the caller's list holds.
 */
package com.dorberio.chackchack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

    private List<ListModel> mListModels;
    private Context context;

    public ListAdapter(Context context, List<ListModel> mListModelList){
        this.context = context;
        this.mListModels = mListModelList;
    }

    @Override
    @NonNull
    public ListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ddc, parent, false);
        return new ListAdapter.ItemViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position){
            // The number is the position plus one: position 0 with text "Foo" shows "1. Foo".
            holder.itemText.setText((position+1) + ". " + mListModels.get(position).getmText());
            // An image reference of 0 means the entry has no image, so the image view is removed
            // from the layout instead of showing an empty space.
            if (mListModels.get(position).getImgRef() == 0){
                holder.imageItem.setVisibility(View.GONE);
            } else {
                holder.imageItem.setImageResource(mListModels.get(position).getImgRef());
            }
    }

    @Override
    public int getItemCount(){
        return mListModels.size();
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ftv1)
        TextView itemText;
        @BindView(R.id.imageItem)
        ImageView imageItem;
        ItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills itemText and imageItem before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
