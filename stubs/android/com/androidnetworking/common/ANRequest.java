// Stand-in for com.androidnetworking.common.ANRequest (Fast Android Networking, not served here): a
// download over OkHttp. The response body is written to a temporary file beside the destination
// and renamed when complete; progress, completion and errors reach the listeners on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to dirPath/fileName through one shared OkHttp client: startDownload enqueues the
 * call and registers the request in RUNNING, save streams the body to a .part file and renames it
 * over the target, and finish unregisters the request and posts the outcome to the main thread.
 * cancelByTag marks matching running requests cancelled, so their failure is reported as a cancel
 * rather than a connection error.
 */
public class ANRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final List<ANRequest> RUNNING = new ArrayList<>();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Object tag;
    /**
     * Stored but never read in this stub; the library uses a request's priority to order queued
     * requests.
     */
    private final Priority priority;
    private DownloadProgressListener progressListener;
    private Call call;
    private volatile boolean cancelled;

    ANRequest(DownloadBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        tag = builder.tag;
        priority = builder.priority;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        synchronized (RUNNING) { RUNNING.add(this); }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(listener, new ANError(e, cancelled ? ANError.REQUEST_CANCELLED_ERROR : ANError.CONNECTION_ERROR));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        finish(listener, new ANError(response.code(), body != null ? body.string() : null));
                        return;
                    }
                    save(body);
                    finish(listener, null);
                } catch (IOException e) {
                    finish(listener, new ANError(e, cancelled ? ANError.REQUEST_CANCELLED_ERROR : ANError.CONNECTION_ERROR));
                }
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) throw new IOException("Cannot create " + dirPath);
        File part = new File(dir, fileName + ".part");
        long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final long bytes = done;
                final DownloadProgressListener progress = progressListener;
                if (progress != null) MAIN.post(() -> progress.onProgress(bytes, total));
            }
        }
        File target = new File(dir, fileName);
        if (target.exists()) target.delete();
        if (!part.renameTo(target)) throw new IOException("Cannot write " + target);
    }

    private void finish(DownloadListener listener, ANError error) {
        synchronized (RUNNING) { RUNNING.remove(this); }
        MAIN.post(() -> {
            if (error == null) listener.onDownloadComplete();
            else listener.onError(error);
        });
    }

    /** Cancels every running request that carries this tag; their listeners get an error. */
    public static void cancelByTag(Object tag) {
        List<ANRequest> toCancel = new ArrayList<>();
        synchronized (RUNNING) {
            for (ANRequest r : RUNNING) if (tag != null && tag.equals(r.tag)) toCancel.add(r);
        }
        for (ANRequest r : toCancel) {
            r.cancelled = true;
            r.call.cancel();
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
