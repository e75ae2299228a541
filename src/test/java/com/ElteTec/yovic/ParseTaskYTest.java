/*
 * Runs the promotion query against a local HTTP server that reads a temporary properties file on
 * every request, so rewriting the file changes the next answer. A promoted package gives the menu
 * three frames; a tap on the visible frame opens its store page, stores the id and keeps the
 * promotion out of later menus. An empty answer, this app's own package or a stopped server gives
 * none.
 */
package com.ElteTec.yovic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.view.View;

import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.GameHost;
import com.ElteTec.carwash.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import promotion.PromotionServer;

public class ParseTaskYTest extends GameHost {
    private Path mData;
    private HttpServer mServer;

    @Override
    protected void fBeforeStart() throws Exception {
        // The server must be up before setup, because the activity's own task is already asking it
        // when the first test waits on mActivity.mParseTaskY.
        mData = Files.createTempFile("promotion", ".properties");
        Files.writeString(mData, "pname=com.example.trucks\nid=7\n");
        mServer = PromotionServer.start(RuntimeEnvironment.getApplication().getString(R.string.yovic_url), mData);
    }

    @After
    public void fStopServer() {
        mServer.stop(0);
    }

    /**
     * Polls until the task reports FINISHED: the sleep gives its background thread time, and each
     * frame lets the main looper deliver onPostExecute, which sets the static fields.
     */
    private void fFinish(ParseTaskY task) throws InterruptedException {
        while (task.getStatus() != AsyncTask.Status.FINISHED) {
            Thread.sleep(5);
            fRun(FRAME);
        }
    }

    /**
     * Collects the frame layout's YovoFrameY children once the menu stands.
     */
    private List<YovoFrameY> fMenuFrames() {
        fOpen(SceneMenuY.class);
        List<YovoFrameY> frames = new ArrayList<>();
        for (int i = 0; i < GameActivityY.fGetFrameLayout().getChildCount(); i++)
            if (GameActivityY.fGetFrameLayout().getChildAt(i) instanceof YovoFrameY)
                frames.add((YovoFrameY) GameActivityY.fGetFrameLayout().getChildAt(i));
        return frames;
    }

    private List<YovoFrameY> fMenuFramesAfterAsking(String promotion) throws Exception {
        // The fields are cleared first because onPostExecute leaves them unchanged when the
        // request fails.
        ParseTaskY.PNAME = ParseTaskY.EMPTY = ParseTaskY.ID = null;
        if (promotion == null)
            mServer.stop(0);
        else
            Files.writeString(mData, promotion);
        ParseTaskY task = new ParseTaskY();
        task.execute();
        fFinish(task);
        // Sets the menu scene again so it is built from the new answer.
        GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.MENU);
        return fMenuFrames();
    }

    @Test
    public void theMenuShowsThePromotionATapOpensTheStoreAndItComesNoMore() throws Exception {
        fFinish(mActivity.mParseTaskY);
        assertEquals("com.example.trucks", ParseTaskY.PNAME);
        List<YovoFrameY> frames = fMenuFrames();
        assertEquals(3, frames.size());
        // Half a second later, one of the frames is visible.
        fRun(0.5f);
        YovoFrameY shown = frames.stream().filter(frame -> frame.getVisibility() == View.VISIBLE).findFirst().get();

        fTap(shown);
        assertEquals("market://details?id=com.example.trucks", shadowOf(mActivity).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(AudioY.mSoundPool).wasResourcePlayed(R.raw.button));
        // fLoadData returns 7, the id the file gave.
        assertEquals(7, LoadYovicY.fLoadData());
        for (YovoFrameY frame : frames)
            assertEquals(View.INVISIBLE, frame.getVisibility());

        GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.MENU);
        // A rebuilt menu no longer shows the promotion once it has been tapped.
        assertEquals(0, fMenuFrames().size());
    }

    @Test
    public void noPromotionWhenNothingOrThisAppIsPromotedOrTheServerIsDown() throws Exception {
        fOpen(SceneMenuY.class);
        assertEquals(0, fMenuFramesAfterAsking("empty=1\n").size());
        assertEquals("1", ParseTaskY.EMPTY);
        // The app's own package is never promoted.
        assertEquals(0, fMenuFramesAfterAsking("pname=com.ElteTec.carwash\nid=3\n").size());
        assertEquals(0, fMenuFramesAfterAsking(null).size());
        assertNull(ParseTaskY.PNAME);
        assertNull(ParseTaskY.ID);
    }
}
