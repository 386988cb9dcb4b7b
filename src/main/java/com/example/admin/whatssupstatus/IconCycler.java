/*
 * Returns two drawable ids in turn from static state: first, second, then first again, as index
 * wraps to 0 at the end.
 */
package com.example.admin.whatssupstatus;

import com.ganeshapps.whatssupstatussaver.R;

public class IconCycler
{
    private static int[] iconIds = {R.drawable.ic_file_download_black_24dp,R.drawable.ic_share_black_24dp};
    private static int index = 0;
    private static IconCycler instance = new IconCycler();

    private IconCycler() {}

    static int nextIcon()
    {
        if (index >= iconIds.length)
            index = 0;
        return iconIds[index++];
    }
}
