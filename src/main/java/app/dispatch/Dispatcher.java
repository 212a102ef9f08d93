package app.dispatch;




import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.async.ThreadPools;
import app.fault.ui.FaultLoadTask;
import app.maintenance.ui.BackgroundTask;


import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.luck.picture.lib.PictureOnlyCameraFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;





import R.MathFunction;







/**
 * Multi-purpose callback; the {@link #type} chosen at construction decides what {@link #target} holds
 * and which of the implemented callbacks is meant to be used.
 */
public final class Dispatcher
    implements ActivityResultCallback, OnLoadMoreListener
{
    /**
     * Fixed per instance; every cast of target below assumes the class that this type implies,
     * else ClassCastException.
     */
    public final int type;
    public Object target;

    /**
     * Leaves target null, so only methods that ignore target suit this form.
     */
    public Dispatcher(final int type, final boolean ignored)
    {
        super();
        this.type = type;
    }

    public Dispatcher(final Object target, final int type)
    {
        super();
        this.type = type;
        this.target = target;
    }

    public Dispatcher(final Activity activity)
    {
        super();
        this.type = 18;
        // Held weakly so this callback does not keep the activity from being collected.
        this.target = new WeakReference<>(activity);
        new WeakReference(null);
    }

// ==================================================

    @Override
    public void onActivityResult(final Object activityResult)
    {
        final ActivityResult result = (ActivityResult) activityResult;
        // A missing "position" extra defaults to 0.
        if(result.getResultCode() == Activity.RESULT_OK)
        {
            final int position = result.getData().getIntExtra("position", 0);
            final FaultHandlingFragment fragment = (FaultHandlingFragment) this.target;
            // The list shrinks before notifyItemRemoved so the adapter sees the new count.
            fragment.list.remove(position);
            ThreadPools.serialExecutor.execute(new FaultLoadTask(fragment, 0));
            fragment.adapter.notifyItemRemoved(position);
        }
    }

// ==================================================
    @Override
    public void onLoadMore(final RefreshLayout refreshLayout)
    {
        // Type 6 and type 8 pick their fragment; every other type assumes the record list
        // fragment.
        switch(this.type)
        {
            case 6:
            {
                final weixiudanFragment fragment = (weixiudanFragment) this.target;
                // The serial executor runs load-more tasks one at a time, in order.
                ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 19));
                break;
            }
            case 8:
            {
                final weixiudanchuliFragment fragment = (weixiudanchuliFragment) this.target;
                ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 20));
                break;
            }
            default:
            {
                final weixiudanjiluFragment fragment = (weixiudanjiluFragment) this.target;
                ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 21));
                break;
            }
        }
    }

// ==================================================

    /**
     * Skips up to {@code skipCount} bytes of the wrapped input stream.
     *
     * @param skipCount the number of bytes to be skipped
     * @return the total number of bytes actually skipped, less than {@code skipCount} if the stream ended
     * @throws IOException if the stream cannot be read
     */
    public long skip(final long skipCount) throws IOException
    {
        // A negative count skips nothing and returns 0.
        if(skipCount < 0L)
        {
            return 0L;
        }
        long bytesToSkip = skipCount;
        while(bytesToSkip > 0L)
        {
            final InputStream is = ((InputStream) this.target);
            final long skipped = is.skip(bytesToSkip);
            // skip may return 0 before the end, so reading one byte tells a stall from end of
            // stream.
            if(skipped <= 0L)
            {
                if(is.read() == -1)
                {
                    // EOF
                    break;
                }
                // Read one byte
                --bytesToSkip;
            }
            else
            {
                bytesToSkip -= skipped;
            }
        }

        // E.g. asked for 100 with only 40 left, returns 40.
        return (skipCount - bytesToSkip);
    }

// ==================================================

    @Override
    public String toString()
    {
        switch(this.type)
        {
            case 5:
            {
                // Type 5 is the binomial coefficient function that evaluate computes.
                return "combin(n, r)";
            }

            case 25:
            {
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            }
        }

        return super.toString();
    }

} // class file end.
