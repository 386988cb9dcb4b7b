/*
 * Forwards one ad listener callback to a Handler: a() posts a message with what set to 121, and
 * every other callback, including a(int) for any error code, does nothing.
 */
package com.example.admin.whatssupstatus;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.a_2;

public class AdEventListener extends a_2
{
    private Context context;
    private Handler handler;

    public AdEventListener(Context context, Handler handler)
    {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void a()
    {
        // A fresh Message is built on each call; with a null handler it is simply dropped.
        Message message = new Message();
        message.what = 121;
        if (handler != null)
            handler.sendMessage(message);
    }

    @Override
    public void a(int errorCode)
    {
        switch (errorCode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
    }

    @Override
    public void b()
    {
    }

    @Override
    public void c()
    {
    }

    @Override
    public void d()
    {
    }
}
