// Stand-in for the QiLin conversion SDK's log upload (outside code; its server is an ad
// service, not rebuilt): in the background it reads the log file at a.b.b(), then hands the
// callback a message and whether that worked.
package com.iqiyi.qilin.trans.c.c;

import android.os.AsyncTask;

import java.io.File;
import java.nio.file.Files;

public class b extends AsyncTask<Void, Void, String> {

    private final a mCallback;
    private boolean mSuccess;

    public b(a callback) {
        mCallback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            File file = new File(com.iqiyi.qilin.trans.a.b.b());
            byte[] log = Files.readAllBytes(file.toPath());
            mSuccess = true;
            return "uploaded " + log.length + " bytes";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String message) {
        mCallback.a(message, mSuccess);
    }
}
