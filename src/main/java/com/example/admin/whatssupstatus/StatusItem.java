/*
 * Bundles one status file's name, path, date text, flags, size, Date and type so that a list of
 * them can be passed to another activity inside an Intent. writeToParcel and the Parcel
 * constructor must keep one field order, because each read takes the next value in the stream.
 */
package com.example.admin.whatssupstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One file of the status folder, as WhatsAppImagesFragment.buildItem describes it.
 */
public class StatusItem implements Parcelable
{
    private String name;
    private String path;
    private String dateText;
    private boolean isFile;
    private boolean isDirectory;
    private boolean isCheckable;
    private long size;
    private Date date;
    private boolean isIndicator;
    private String type;

    public StatusItem(String name, String path, String dateText, boolean isFile, boolean isDirectory,
                      boolean isCheckable, long size, Date date, boolean isIndicator, String type)
    {
        this.name = name;
        this.path = path;
        this.dateText = dateText;
        this.isFile = isFile;
        this.isDirectory = isDirectory;
        this.isCheckable = isCheckable;
        this.size = size;
        this.date = date;
        this.isIndicator = isIndicator;
        this.type = type;
    }

    protected StatusItem(Parcel in)
    {
        // Java evaluates arguments left to right, so these reads follow the constructor's
        // parameter order, which matches writeToParcel; any nonzero int reads back as true.
        this(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0,
                in.readInt() != 0, in.readLong(), (Date) in.readSerializable(), in.readInt() != 0, in.readString());
    }

    public String getPath()
    {
        return path;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(name);
        out.writeString(path);
        out.writeString(dateText);
        // Booleans go out as the ints 1 or 0 and are read back by the != 0 tests in the Parcel
        // constructor.
        out.writeInt(isFile ? 1 : 0);
        out.writeInt(isDirectory ? 1 : 0);
        out.writeInt(isCheckable ? 1 : 0);
        out.writeLong(size);
        // The Date travels as a Serializable and is cast back to Date when read.
        out.writeSerializable(date);
        out.writeInt(isIndicator ? 1 : 0);
        out.writeString(type);
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds a StatusItem from a Parcel,
     * so renaming it breaks reading items out of an Intent.
     */
    public static final Creator<StatusItem> CREATOR = new Creator<StatusItem>()
    {
        @Override
        public StatusItem createFromParcel(Parcel in)
        {
            return new StatusItem(in);
        }

        @Override
        public StatusItem[] newArray(int size)
        {
            return new StatusItem[size];
        }
    };
}
