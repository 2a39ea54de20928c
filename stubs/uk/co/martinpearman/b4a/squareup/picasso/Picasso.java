// Stand-in for the Picasso wrapper library: hands each request on to the real com.squareup.picasso.
package uk.co.martinpearman.b4a.squareup.picasso;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

import anywheresoftware.b4a.BA;

public class Picasso {
	private Context context;

	public void Initialize(BA ba) {
		context = ba.context;
	}
	public RequestCreatorWrapper LoadUrl(String url) {
		return new RequestCreatorWrapper(com.squareup.picasso.Picasso.with(context).load(url));
	}
	public static class RequestCreatorWrapper {
		private final RequestCreator request;

		RequestCreatorWrapper(RequestCreator request) {
			this.request = request;
		}
		public RequestCreatorWrapper Fit() {
			request.fit();
			return this;
		}
		public void IntoImageView(ImageView view) {
			request.into(view);
		}
	}
}
