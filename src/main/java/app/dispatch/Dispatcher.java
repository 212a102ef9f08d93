package app.dispatch;

import source.SourceFactory;

import math.ExpandableViewHolder;
import math.ExpandAnimListener;

import parser.LiteralValue;
import parser.ParsedFile;
import parser.ConstantValue;
import parser.ValueType;
import parser.ByteKey;
import parser.SourceReader;
import parser.Tokenizer;
import parser.RangeValue;
import parser.DictionaryValue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.async.ThreadPools;
import app.fault.ui.FaultLoadTask;
import app.maintenance.ui.BackgroundTask;

import filter.CallFilter;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.luck.picture.lib.PictureOnlyCameraFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;

import helpers.ContextHolder;

import loader.LoaderConfig;
import loader.LoaderCache;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ConfiguredLoader;

import caching.CachedLoader;

import fragments.FragmentNode;
import fragments.HostFragment;

import R.MathFunction;

import input.ByteInput;
import input.EndOfInputException;

import localization.Messages;

import media.ByteArraySource;

import permission.PermissionConstants;
import permission.PermissionCallback;

import pool.BufferPool;

import zoom.ZoomListener;
import zoom.ZoomImageView;

/**
 * Multi-purpose callback; the {@link #type} chosen at construction decides what {@link #target} holds
 * and which of the implemented callbacks is meant to be used.
 */
public final class Dispatcher
    implements SourceFactory, ActivityResultCallback, MathFunction, OnLoadMoreListener, CallFilter,
    PermissionCallback, ZoomListener, LoaderFactory, DataEncoder, ByteInput, FragmentNode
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

    public Dispatcher(final com.bumptech.glide.h_2 builder)
    {
        super();
        this.type = 12;
        // Copied, then wrapped, so later changes to the builder's map do not show here.
        this.target = Collections.unmodifiableMap(new HashMap<>(builder.a));
    }

    public Dispatcher(final Context context)
    {
        super();
        this.type = 16;
        final ContextHolder holder = new ContextHolder(context, 0);
        this.target = holder;
    }

    public Dispatcher(final Activity activity)
    {
        super();
        this.type = 18;
        // Held weakly so this callback does not keep the activity from being collected.
        this.target = new WeakReference<>(activity);
        new WeakReference(null);
    }

    public Dispatcher(final int type)
    {
        super();
        this.type = type;
        switch(type)
        {
            case 19:
                this.target = new LoaderConfig(7);
                break;
            case 20:
                this.target = new LoaderCache(500L);
                break;
            case 22:
                // Nested type 20 instance is what createDecoder casts target to for type 22.
                this.target = new Dispatcher(20);
                break;
            default:
                // Types other than 19, 20 and 22 get the table used by evaluate.
                this.target = new ExpandAnimListener();
                break;
        }
    }

    @Override
    public boolean parseBool(final Object o, final File file, final EncodeOptions options)
    {
        final Object target = this.target;
        final InputStream is = (InputStream) o;
        final BufferPool pool = (BufferPool) target;
        OutputStream os = null;

        boolean success = false;
        // Taken from the pool and returned in finally on every path, success or failure.
        final byte[] buf = (byte[]) pool.get(65536, byte[].class);
        try
        {
            os = new FileOutputStream(file);
            int numRead;
            while((numRead = is.read(buf)) != -1)
            {
                os.write(buf, 0, numRead);
            }
            // Closing inside try makes a failing close count as failure; nulling os stops finally
            // closing twice.
            os.close();
            os = null;
            success = true;
        }
        catch(IOException e)
        {
            if(Log.isLoggable("StreamEncoder", Log.DEBUG))
            {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        }
        finally
        {
            if(os != null)
            {
                try
                {
                    os.close();
                }
                catch(IOException e)
                {
                    // Do nothing.
                }
            }
            pool.put(buf);
        }

        return success;
    }

// ==================================================
    @Override
    public Tokenizer createSource(final String s)
    {
        // Target must be the byte array to tokenize.
        return new Tokenizer(new SourceReader(new ByteArraySource((byte[]) this.target)));
    }

// ==================================================
    @Override
    public int readUnsignedShort() throws IOException
    {
        // Big-endian: Java evaluates left to right, so bytes 0x12 then 0x34 give 0x1234.
        return this.readByte() << 8 | this.readByte();
    }

    @Override
    public boolean accepts(final int callId)
    {
        return callId == 2;
    }

// ==================================================

    @Override
    public Loader createDecoder(final MultiLoaderFactory factory)
    {
        // Any type except 19 expects target to be a Dispatcher, as type 22 builds.
        switch(this.type)
        {
            case 19:
                return new ConfiguredLoader((LoaderConfig) this.target, 1);
        }
        return new CachedLoader((Dispatcher) this.target);
    }

// ==================================================

    @Override
    public double evaluate(final double[] ds, final int i)
    {
        // Arguments are n then r, truncated to int, e.g. 5.9 becomes 5.
        final int min = (int) ds[0];
        int code = (int) ds[1];
        final ExpandAnimListener listener = (ExpandAnimListener) this.target;
        final double result;

        // Out-of-range arguments yield 0, e.g. C(3, 5) = 0.
        if((min < 0) || (code < 0) || (code > min))
        {
            result = 0;
        }
        else
        {
            final ExpandableViewHolder h = listener.holder;
            if(min >= h.rows.length)
            {
                // Grow the table of binomial coefficients up to row min.
                final int max = Math.max(h.rows.length * 2, min);
                final double[][] array2 = new double[max + 1][];
                for(int index = 0; index < h.rows.length; index++)
                {
                    array2[index] = h.rows[index];
                }

                for(int j = h.rows.length; j < array2.length; j++)
                {
                    (array2[j] = new double[j / 2 + 1])[0] = 1;
                    for(int min2 = 1; min2 < array2[j].length; min2++)
                    {
                        final double n = array2[j - 1][min2 - 1];
                        // At the middle of an even row the prior row lacks C(j-1, j/2), equal by
                        // symmetry to its neighbour, so C(4, 2) = 2 × C(3, 1) = 6.
                        array2[j][min2] = (min2 < array2[j - 1].length) ? (n +
                            array2[j - 1][min2]) : (n * 2);
                    }
                }
                h.rows = array2;
            }

            // Rows store only their first half; use symmetry for the rest.
            if((code * 2) > min)
            {
                // E.g. C(10, 7) is read as C(10, 3).
                code = min - code;
            }

            result = h.rows[min][code];
        }

        return result;
    }

// ==================================================

    @Override
    public void requestPermissions()
    {
        ((PictureOnlyCameraFragment) this.target).h(PermissionConstants.camera);
    }

// ==================================================
    @Override
    public int readFully(final byte[] buf, final int len) throws IOException
    {
        int totalBytesRead = 0;
        int bytesRead = 0;

        // read may return fewer bytes than asked, so loop until len bytes or end of stream.
        while((totalBytesRead < len) &&
            ((bytesRead = ((InputStream) this.target).read(buf, totalBytesRead, len - totalBytesRead)) != -1))
        {
            totalBytesRead += bytesRead;
        }

        // A short count is returned when the stream ends midway; only an empty read at end throws.
        // len 0 returns 0.
        if((totalBytesRead == 0) && (bytesRead == -1))
        {
            throw new EndOfInputException();
        }

        return totalBytesRead;
    }

// ==================================================

    @Override
    public short readByte() throws IOException
    {
        final int b = ((InputStream) this.target).read();
        if(b == -1)
        {
            throw new EndOfInputException();
        }
        // Value is always 0..255.
        return (short) b;
    }

// ==================================================

    public ValueType parseObject() throws IOException
    {
        final Tokenizer tokenizer = (Tokenizer) this.target;
        boolean found = false;
        // Tokens of type 4 are skipped; null means input ended before any other token.
        while(tokenizer.nextToken())
        {
            if(tokenizer.tokenType != 4)
            {
                found = true;
                break;
            }
        }
        if(!found)
        {
            return null;
        }
        switch(com.bumptech.glide.i_2.a(tokenizer.tokenType))
        {
            case 0:
            {
                final ConstantValue constantValue = new ConstantValue(tokenizer.text);
                return constantValue;
            }
            case 1:
            {
                final ByteKey g = new ByteKey(tokenizer.text, null);
                g.hex = tokenizer.hex;
                return g;
            }
            case 2:
            {
                final ParsedFile name = new ParsedFile(tokenizer.text, false);
                return name;
            }
            case 4:
            {
                final RangeValue array = new RangeValue();
                while(true)
                {
                    final ValueType obj = this.parseObject();
                    // Closing tokens come back from the default branch with a negated kind, so
                    // -type recovers the kind.
                    if(-obj.type == 5)
                    {
                        break;
                    }
                    if(-obj.type == 7)
                    {
                        throw new IOException(Messages.compose("unexpected.gt.gt"));
                    }
                    array.items.add(obj);
                }
                return array;
            }
            case 6:
            {
                final DictionaryValue dictionary = new DictionaryValue();
                while(true)
                {
                    if(!tokenizer.nextToken())
                    {
                        throw new IOException(Messages.compose("unexpected.end.of.file"));
                    }
                    // Inside a dictionary, type 4 tokens are skipped, type 8 ends it and a "def"
                    // keyword is ignored.
                    if(tokenizer.tokenType == 4)
                    {
                        continue;
                    }
                    if(tokenizer.tokenType == 8)
                    {
                        break;
                    }
                    if(tokenizer.tokenType == 10 && "def".equals(tokenizer.text))
                    {
                        continue;
                    }
                    // Keys must be type 3 name tokens; anything else aborts parsing.
                    if(tokenizer.tokenType != 3)
                    {
                        throw new IOException(Messages.compose("dictionary.key.1.is.not.a.name", tokenizer.text));
                    }
                    final ParsedFile name2 = new ParsedFile(tokenizer.text, false);
                    final ValueType obj2 = this.parseObject();
                    // A value may not be a closing token.
                    if(-obj2.type == 7)
                    {
                        throw new IOException(Messages.compose("unexpected.gt.gt"));
                    }
                    if(-obj2.type == 5)
                    {
                        throw new IOException(Messages.compose("unexpected.close.bracket"));
                    }
                    dictionary.put(name2, obj2);
                }
                return dictionary;
            }
            case 9:
            {
                // Kind 9 always maps to code 200 rather than a negated kind.
                final LiteralValue d = new LiteralValue(200, tokenizer.text);
                return d;
            }
            default:
            {
                // Negating the kind lets callers tell these apart from the fixed codes above.
                final LiteralValue d2 = new LiteralValue(-com.bumptech.glide.i_2.a(tokenizer.tokenType), tokenizer.text);
                return d2;
            }
        }
    }

// ==================================================

    @Override
    public void onActivityResult(final Object obj)
    {
        final ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; a missing "position" extra defaults to 0.
        if(result.getResultCode() == -1)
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
    public void onGranted()
    {
        ((PictureOnlyCameraFragment) this.target).r();
    }

// ==================================================
    @Override
    public void onLoadMore(final RefreshLayout obj)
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
                final weixiudanchuliFragment fragment2 = (weixiudanchuliFragment) this.target;
                ThreadPools.serialExecutor.execute(new BackgroundTask(fragment2, 20));
                break;
            }
            default:
            {
                final weixiudanjiluFragment fragment3 = (weixiudanjiluFragment) this.target;
                ThreadPools.serialExecutor.execute(new BackgroundTask(fragment3, 21));
                break;
            }
        }
    }

// ==================================================

    public void applyZoom(final float scale, final float px, final float py, final float dx, final float dy)
    {
        final ZoomImageView imageViewTouch = (ZoomImageView) this.target;
        // Zooming in stops at maxScale; zooming out (scale below 1) is always allowed.
        if(imageViewTouch.getScale() < imageViewTouch.maxScale || scale < 1.0f)
        {
            imageViewTouch.matrix.postScale(scale, scale, px, py);
            // The translation is appended after the scale, so dx and dy are not scaled.
            imageViewTouch.matrix.postTranslate(dx, dy);
            imageViewTouch.refresh();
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
    @Override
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

            case 24:
            {
                return super.toString() + "{fragment=" + ((HostFragment) this.target) + "}";
            }

            case 25:
            {
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            }
        }

        return super.toString();
    }

} // class file end.
