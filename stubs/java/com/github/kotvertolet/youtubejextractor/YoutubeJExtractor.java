// Stand-in for youtube-jextractor's YoutubeJExtractor: asks the local back end (backend.url + "youtube/<id>").
package com.github.kotvertolet.youtubejextractor;

import android.os.Handler;
import android.os.Looper;

import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoDetails;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class YoutubeJExtractor {

    public void extract(String videoId, JExtractorCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("backend.url") + "youtube/" + videoId).openConnection();
                if (connection.getResponseCode() != 200) {
                    Exception error = new Exception("No video " + videoId + " (HTTP " + connection.getResponseCode() + ")");
                    main.post(() -> callback.onError(error));
                    return;
                }
                VideoPlayerConfig config = parse(read(connection.getInputStream()));
                main.post(() -> callback.onSuccess(config));
            } catch (IOException e) {
                YoutubeRequestException error = new YoutubeRequestException(e.toString());
                main.post(() -> callback.onNetworkException(error));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static VideoPlayerConfig parse(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        String hls = json.optString("hls");
        List<MuxedStream> streams = new ArrayList<>();
        JSONArray array = json.optJSONArray("streams");
        for (int i = 0; array != null && i < array.length(); i++) {
            streams.add(new MuxedStream(array.getJSONObject(i).getString("url"), array.getJSONObject(i).optString("quality")));
        }
        // Live status here comes from whether the back end sent an hls link; the library reads it
        // from the video's own details.
        return new VideoPlayerConfig(new VideoDetails(!hls.isEmpty()),
                new VideoPlayerConfig.StreamingData(hls.isEmpty() ? null : hls, streams));
    }
}
