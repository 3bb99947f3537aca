/*
 * Fills a RecyclerView with ice cream items and handles taps on them. Each row shows the item's
 * price and either the item's own bitmap or one shared lock bitmap. Unlock progress and points
 * live in default SharedPreferences under "iceListBank" and "score", both read with a default of
 * 0. A tap on an unlocked item stores its position under "iceCreamThemeSelection". The context
 * must be MainActivity, because clicks and holder construction cast it to call its sound, sync and
 * list methods.
 */
package com.renrelio.licksterice2k17;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MyCustomBaseAdapter extends RecyclerView.Adapter<MyCustomBaseAdapter.viewHolder>{

    private LayoutInflater inflater;
    private Context context;
    /**
     * Static, so every adapter instance shares the list last passed to a constructor; binding and
     * the item count both read it.
     */
    private static ArrayList<IceCreamInfo> searchArrayList;
    private Bitmap lockBitmap;

    public MyCustomBaseAdapter(Context context, ArrayList<IceCreamInfo> results){
        this.context = context;
        searchArrayList = results;
        inflater = LayoutInflater.from(context);
        // Decoded once here and reused for every locked row instead of being decoded on each bind.
        lockBitmap = getBitmap(getResourceIdImage("lock"));
    }

    /**
     * Looks up a drawable by name in the app's own package; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getResourceIdImage(String id){
        return context.getResources().getIdentifier(id, "drawable", context.getPackageName());
    }

    public Bitmap getBitmap(int id){
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),id);
        // Each bitmap from this method is rescaled to 60 by 130 pixels with filtering, whatever
        // the source size.
        bitmap = Bitmap.createScaledBitmap(bitmap, 60, 130, true);
        return bitmap;
    }

    private int loadSavedPreferences(String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(key, 0);
    }

    private void savePreferences(String key, int value){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // commit writes on the calling thread and returns whether it succeeded; that result is
        // ignored here.
        editor.commit();
    }



    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(final viewHolder holder,final int position) {
        holder.txt.setText(String.valueOf(searchArrayList.get(position).getPrice()));
        //Change the icecream image that are locked to locked icon
        if(!searchArrayList.get(position).isLock()) {
            holder.img.setImageBitmap(searchArrayList.get(position).getBitmapId());
        } else{
            holder.img.setImageBitmap(lockBitmap);
        }

        /*
        when an ice cream image in recyclerView clicked, this happen :
        1. IF the ice cream item is not locked, it is saved as the selected theme
        2. IF the ice cream item is locked
         - an item beyond the one after the last opened item cannot be bought yet
         - the item after the last opened item is bought if the score is enough
         - otherwise the score is not enough
         */
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Click decisions read holder.searchList2, the list fetched from the activity when
                // the holder was created, not the static list used to draw the row.
                if (!holder.searchList2.get(position).isLock()) {
                    savePreferences("iceCreamThemeSelection", position);
                    Toast.makeText(context, "You chose this ice cream as your default theme", Toast.LENGTH_SHORT).show();
                    ((MainActivity)context).playSoundClick();

                }

                else if(position >= loadSavedPreferences("iceListBank") + 2 && loadSavedPreferences("score") >= holder.searchList2.get(position).getPrice()){
                    // Reached for a locked item two or more past iceListBank when the score would
                    // cover it, e.g. iceListBank 2, position 4, enough score; only the position
                    // right after iceListBank can be bought.
                    Toast.makeText(context, "You can not have this ice cream, please buy ice cream before first", Toast.LENGTH_SHORT).show();
                    ((MainActivity)context).playSoundClick();
                } else if(position == loadSavedPreferences("iceListBank") + 1 && (loadSavedPreferences("score") >= holder.searchList2.get(position).getPrice())) {
                    // Buying the next item: with iceListBank 2, position 3, price 50 and score
                    // 120, iceListBank becomes 3 and score 70. The bank is saved first, then the
                    // score is reread and reduced, and the activity is told to sync.
                    savePreferences("iceListBank", loadSavedPreferences("iceListBank") + 1);
                    savePreferences("score", loadSavedPreferences("score") - holder.searchList2.get(position).getPrice());
                    ((MainActivity)context).newSyncData();
                    ((MainActivity)context).playSoundNewItem();
                    Toast.makeText(context, "Congratulations, you get your ice cream", Toast.LENGTH_SHORT).show();
                }
                else if(position > loadSavedPreferences("iceListBank") && loadSavedPreferences("score") < holder.searchList2.get(position).getPrice()){
                    // Covers any locked item past iceListBank when the score is short, including
                    // items two or more ahead. A locked item at or below iceListBank matches no
                    // branch, so tapping it does nothing.
                    Toast.makeText(context, "Increase your score to have this ice cream", Toast.LENGTH_SHORT).show();
                    ((MainActivity)context).playSoundClick();
                }
            }
        });


    }



    @Override
    public int getItemCount() {
        // The count comes from the shared static list, not from a holder's list.
        return searchArrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        TextView txt;
        ImageView img;
        LinearLayout linearLayout;
        ArrayList<IceCreamInfo> searchList2;

        public viewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView1);
            txt = itemView.findViewById(R.id.textView1);
            linearLayout = itemView.findViewById(R.id.linLayout);
            // Fetched once per holder, so a holder keeps whatever list the activity returned when
            // the holder was built.
            searchList2 = ((MainActivity)context).getSearchResult2();
        }
    }
}
