package idev.reloaded.rahashyamay.kitab;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the article whose asset URL SecondActivity hands on under "jassy". */
public class ForthActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("jassy"));
	}
}
