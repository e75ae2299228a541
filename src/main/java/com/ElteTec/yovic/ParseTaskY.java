package com.ElteTec.yovic;

import android.os.AsyncTask;

import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Asks the promotion server (its address is the string resource yovic_url) what to promote. The
 * answer is key=value lines: pname (the promoted app's package) and id (a number), or empty when
 * there is nothing. When the server can't be reached, all three stay null.
 */
public class ParseTaskY extends AsyncTask<Void, Void, Properties> {
    public static String PNAME;
    public static String EMPTY;
    public static String ID;

    private String mUrl = GameActivityY.SELF.getString(R.string.yovic_url);

    @Override
    protected Properties doInBackground(Void... params) {
        Properties properties = new Properties();
        try (InputStream is = new URL(mUrl).openStream()) {
            properties.load(is);
        } catch (IOException e) {
            return null;
        }
        return properties;
    }

    @Override
    protected void onPostExecute(Properties properties) {
        if (properties != null) {
            PNAME = properties.getProperty("pname");
            ID = properties.getProperty("id");
            EMPTY = properties.getProperty("empty");
        }
    }
}
