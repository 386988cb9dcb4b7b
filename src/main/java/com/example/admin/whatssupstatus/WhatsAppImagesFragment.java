/*
 * Fragment that lists image statuses from WhatsApp's .Statuses folder in a RecyclerView.
 * onCreateView creates the images list, hands that same list to ImageAdapter, then fills it
 * through loadImages, which turns each matching File into a StatusItem with buildItem.
 * ImageAdapter loads each thumbnail from its file and, on tap, starts ShowImage with the whole
 * list and the tapped position.
 */
package com.example.admin.whatssupstatus;

import android.content.Context;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WhatsAppImagesFragment extends m
{
    private OnImageSelectedListener listener;
    private String param1;
    private String param2;
    ArrayList<StatusItem> images;
    RecyclerView recyclerView;

    /**
     * Builds a StatusItem from a File's name, path, date, flags and size; isCheckable is always
     * false, isIndicator takes isHidden, and the last argument is ".mp4" for every item.
     */
    public static StatusItem buildItem(File f)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
        boolean isCheckable = false;
        String name = f.getName();
        String path = f.getPath();
        String dateText = simpleDateFormat.format(f.lastModified());
        Date date = null;
        try {
            // Parsing the formatted text back drops the time of day: a file last changed at 15:42
            // on some day yields that day at 00:00 in the default zone; a parse failure leaves
            // date null.
            date = simpleDateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean isFile = f.isFile();
        boolean isDirectory = f.isDirectory();
        boolean isIndicator = f.isHidden();

        long totalSize = 0;
        long size = totalSize;
        try
        {
            // A directory's size sums the lengths of its direct children that are files, without
            // descending; a plain file gives its own length; anything else keeps 0. If listFiles
            // returns null the loop throws, the catch prints it, and size stays 0.
            if (f.isDirectory())
            {
                final File[] list = f.listFiles();
                for (final File file : list)
                {
                    if (file.isFile()) totalSize += file.length();
                }
                size = totalSize;
            }
            else if (f.isFile())
            {
                totalSize += f.length();
                size = totalSize;

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return new StatusItem(
                name, path, dateText, isFile, isDirectory, isCheckable,size, date, isIndicator, ".mp4");
    }

    public static WhatsAppImagesFragment newInstance()
    {
        return new WhatsAppImagesFragment();
    }

    private void loadImages(String path)
    {
        File f = new File(path);
        File[] files = f.listFiles();
        // the status folder may not exist
        if (files == null)
            return;
        // A child is kept only when the folder itself counts as hidden, which File.isHidden
        // reports on Unix-like systems for a name starting with a dot, and its name ends in .jpg,
        // .gif or .png; the match is case-sensitive, so .JPG is skipped.
        for (int i = 0; i < files.length; i++)
            if ((f.isHidden()) && ((files[i].getName().endsWith(".jpg"))||(files[i].getName().endsWith(".gif"))||(files[i].getName().endsWith(".png"))))
                images.add(buildItem(files[i]));
    }

    @Override
    public View a(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_whatsapp_images, container, false);
        // Each new view starts a new list, so items from a previous view are not carried over.
        images = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(k()));
        recyclerView.setHasFixedSize(true);
        recyclerView.a(new com.github.florent37.materialviewpager.header.b());
        // The adapter holds this same list object, so the items loadImages adds below are the ones
        // it reads.
        recyclerView.setAdapter(new ImageAdapter(j(), images));
        loadImages(path);
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState)
    {
        super.a(savedInstanceState);
        if (i() != null) {
            param1 = i().getString("param1");
            param2 = i().getString("param2");
        }
    }

    @Override
    public void d()
    {
        super.d();
        listener = null;
    }

    public interface OnImageSelectedListener {}

    class ImageAdapter extends RecyclerView.a
    {
        Context context;
        ArrayList<StatusItem> items;

        public ImageAdapter(Context context, ArrayList<StatusItem> items)
        {
            this.context = context;
            this.items = items;
        }

        @Override
        public int a()
        {
            return items.size();
        }

        /**
         * Both layouts go through ImageViewHolder, which looks up image_small, so each layout
         * needs a view with that id for binding to work; view types other than 0 and 1 get null.
         */
        public ImageViewHolder createViewHolder(ViewGroup parent, int viewType)
        {
            switch (viewType)
            {
                case 0:
                    View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_big, parent, false);
                    return new ImageViewHolder(v1)
                    {
                    };
                case 1:
                    View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_small, parent, false);
                    return new ImageViewHolder(v2)
                    {
                    };
            }
            return null;
        }

        @Override
        public void a(RecyclerView.w holder, int position)
        {
            bindViewHolder((ImageViewHolder) holder, position);
        }

        public void bindViewHolder(ImageViewHolder holder, final int position)
        {
            // Both view types take the default branch and bind the same way.
            switch (b(position))
            {
                default:
                    c_2.b(context).a(new File(items.get(position).getPath())).a(holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent(ImageAdapter.this.context, ShowImage.class);
                            // Keys "path" and "pos" are what this passes to ShowImage; the whole
                            // list travels as parcelables.
                            intent.putParcelableArrayListExtra("path", items);
                            intent.putExtra("pos", position);
                            // Started through the fragment's a(Intent) rather than through the
                            // adapter's context.
                            WhatsAppImagesFragment.this.a(intent);
                        }
                    });
                    break;
            }
        }

        public int b(int position)
        {
            switch (position)
            {
                case 0:
                    return 0;
                default:
                    return 1;
            }
        }

        @Override
        public RecyclerView.w b(ViewGroup parent, int viewType)
        {
            return createViewHolder(parent, viewType);
        }

        public class ImageViewHolder extends RecyclerView.w
        {
            ImageView imageView;
            public ImageViewHolder(View itemView)
            {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_small);
            }
        }
    }

}
