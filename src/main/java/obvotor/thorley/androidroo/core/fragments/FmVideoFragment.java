/*
 * Fragment that starts a packaged video once its view is created. Subclasses override the
 * resource-id hook and the VideoView hook. With the defaults of 0 and null, playVideo does
 * nothing.
 */
package obvotor.thorley.androidroo.core.fragments;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

public class FmVideoFragment extends Fragment
{
	protected int getVideoResourceId()
	{
		return 0;
	}

	public VideoView getVideoView()
	{
		return null;
	}

	public void playVideo()
	{
		VideoView videoView;

		videoView = getVideoView();
		if (getVideoResourceId() != 0 && videoView != null)
		{
			videoView.setVideoURI(getVideoUri());
			videoView.start();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		playVideo();
	}

	private Uri getVideoUri()
	{
		String path;
		Uri ret;

		path = "android.resource://obvotor.thorley.androidroo.international/" + getVideoResourceId();
		ret = Uri.parse(path);

		return ret;
	}
}
