/*
 * Pager adapter with one page per entry of imageIds. Each page is inflated from layoutId and shows
 * the image and the text found at the same position in the two parallel arrays. instantiateItem
 * attaches the new view to the container and returns that view as the page key. isViewFromObject
 * matches on identity, and destroyItem removes the view from the container.
 */
package app.ui.adapter2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;

public class ImagePagerAdapter extends PagerAdapter
{
    private Context context;
    private int[] imageIds;
    private int[] textIds;
    private int layoutId;

    public ImagePagerAdapter( Context context, int layoutId, int[] imageIds, int[] textIds )
    {
        this.context = context;
        this.layoutId = layoutId;
        this.imageIds = imageIds;
        this.textIds = textIds;
    }

    @Override
    public int getCount()
    {
        // The count comes from imageIds alone, so textIds must be at least as long. With three
        // images and two texts, page 2 fails when it reads textIds[2].
        return imageIds.length;
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position )
    {
        LayoutInflater inflater = LayoutInflater.from( context );
        // Inflated with attachToRoot false, so the addView call below attaches the view exactly
        // once.
        View rootView = inflater.inflate(
                layoutId, container, false );

        // The inflated layout must contain both of these ids. Otherwise findViewById returns null
        // and the setter calls below throw.
        ImageView imageView = (ImageView) rootView
                .findViewById( R.id.image_view_pager_adapter_item_image );

        TextView textView = (TextView) rootView
                .findViewById( R.id.image_view_pager_adapter_item_text );

        imageView.setImageResource( imageIds[position] );
        textView.setText( textIds[position] );

        container.addView( rootView );
        return rootView;
    }

    @Override
    public void destroyItem( ViewGroup container, int position, Object object )
    {
        // The object here is the view that instantiateItem returned, so the cast holds.
        container.removeView( (View) object );
    }

    @Override
    public boolean isViewFromObject( View view, Object object )
    {
        return view == object;
    }
}
