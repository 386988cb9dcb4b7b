/*
 * Scans the status folder on external storage each time the view is created and wraps every .mp4
 * file in a StatusItem through WhatsAppImagesFragment.buildItem. The inner VideoAdapter reads the
 * shared videos field for its count, for each row and for the Intent it builds on a tap. The list
 * is not refreshed while the view lives, so new statuses appear only when the view is created
 * again.
 */
package com.example.admin.whatssupstatus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.b.m;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.c_2;
import com.ganeshapps.whatssupstatussaver.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the .mp4 files of the WhatsApp status folder and opens ShowVideo when one is tapped.
 */
public class VideosFragment extends m
{
    /**
     * Replaced by a new list each time the view is created; Launch.run reads it to print the
     * page's rows.
     */
    ArrayList<StatusItem> videos;

    public static VideosFragment newInstance()
    {
        return new VideosFragment();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_whatsapp_images, container, false);
        videos = new ArrayList<>();
        // listFiles returns null when the folder is missing or is not a directory, hence the check
        // below; it also gives no set order, so the rows come in no fixed order.
        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses").listFiles();
        // the status folder may not exist
        if (files != null)
            for (File file : files)
                if (file.getName().endsWith(".mp4"))
                    videos.add(WhatsAppImagesFragment.buildItem(file));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(k()));
        // Row changes never resize the RecyclerView itself, so it need not lay out the whole list
        // again when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.a(new com.github.florent37.materialviewpager.header.b());
        recyclerView.setAdapter(new VideoAdapter());
        return view;
    }

    class VideoAdapter extends RecyclerView.a<RecyclerView.w>
    {
        @Override
        public int a()
        {
            // The count follows the list built at view creation.
            return videos.size();
        }

        @Override
        public RecyclerView.w b(ViewGroup parent, int viewType)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_small, parent, false);
            return new RecyclerView.w(v)
            {
            };
        }

        @Override
        public void a(RecyclerView.w holder, final int position)
        {
            ImageView imageView = holder.itemView.findViewById(R.id.image_small);
            c_2.b(k()).a(videos.get(position).getPath()).a(imageView);
            // The listener is set again on every bind, so a recycled row always opens the position
            // it was last bound to.
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passes the whole list and the tapped index to ShowVideo under "pathh" and "poss".
                    Intent intent = new Intent(k(), ShowVideo.class);
                    intent.putParcelableArrayListExtra("pathh", videos);
                    intent.putExtra("poss", position);
                    VideosFragment.this.a(intent);
                }
            });
        }
    }
}
