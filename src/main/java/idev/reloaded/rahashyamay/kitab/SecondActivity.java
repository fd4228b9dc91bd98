/*
 * Shows a scrolling list of Hindi article titles and opens the matching bundled HTML asset when a
 * row is tapped. onCreate builds a SecondAdapter over titles, attaches it to the list with this
 * activity as click listener, then sets up a banner and an interstitial ad inside a try block.
 * onItemClick maps the tapped position onto articleUrls and passes that URL to ForthActivity, so
 * both arrays share one index space. gift opens AdGiftActivity only when isOnline finds a
 * connected active network, and shows a toast otherwise.
 */
package idev.reloaded.rahashyamay.kitab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity itself serves as the list's item click listener, registered in onCreate.
 */
public class SecondActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * List adapter that binds each string of titles into one inflated second_row view. The row
	 * count equals titles.length, so a null titles array would throw in getCount.
	 */
	public static class SecondAdapter extends BaseAdapter {
		/**
		 * Cached on each row view via setTag, so getView can skip findViewById when a row is
		 * recycled.
		 */
		public static class ViewHolder {
			public TextView title;

		}

		Context context;
		String[] titles;
		LayoutInflater inflater;

		/**
		 * Holds the row animation only during a getView call and is reset to null once the
		 * animation has started.
		 */
		Animation animation;
		ScaleAnimation anim;

		/**
		 * The inflater is fetched once here from the given context and reused for every row.
		 */
		public SecondAdapter(final Context context, final String[] titles) {

			this.context = context;
			animation = null;
			this.titles = titles;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(final int position) {
			// Returns the position itself, boxed as an Integer, not the title string. Callers that
			// need the text must index titles.
			return position;
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		/**
		 * Binds one row. When convertView is null it inflates a new view and tags it with a
		 * ViewHolder; otherwise it reuses the holder stored in the recycled view's tag. The
		 * holder's title then gets titles[position].
		 */
		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			View vi = convertView;
			ViewHolder RecordHolder = null;
			if (convertView == null) {
				// Inflated without a parent, so the row is not attached here; the ListView adds it
				// after getView returns.
				vi = inflater.inflate(R.layout.second_row, null);
				RecordHolder = new ViewHolder();
				RecordHolder.title = vi.findViewById(R.id.text);
				vi.setTag(RecordHolder);
			} else {
				RecordHolder = (ViewHolder) vi.getTag();
			}

			// A fresh push_up_in animation is loaded on every call, so each bind plays the
			// animation again, including rows recycled while scrolling.
			animation = AnimationUtils.loadAnimation(context, R.anim.push_up_in);

			RecordHolder.title.setText(titles[position]);
			vi.startAnimation(animation);
			animation = null;
			return vi;
		}
	}

	SecondAdapter adp;
	ListView list;

	/**
	 * Created in onCreate. It stays null if the ad setup throws before the interstitial is
	 * constructed.
	 */
	private InterstitialAd interstitial;

	/**
	 * Entry i is asset (i + 1).html; its order must match titles, entry for
	 * entry.
	 */
	private String[] articleUrls = { "file:///android_asset/1.html", "file:///android_asset/2.html", "file:///android_asset/3.html",
			"file:///android_asset/4.html", "file:///android_asset/5.html", "file:///android_asset/6.html", "file:///android_asset/7.html",
			"file:///android_asset/8.html", "file:///android_asset/9.html", "file:///android_asset/10.html", "file:///android_asset/11.html",
			"file:///android_asset/12.html", "file:///android_asset/13.html", "file:///android_asset/14.html", "file:///android_asset/15.html",
			"file:///android_asset/16.html", "file:///android_asset/17.html", "file:///android_asset/18.html", "file:///android_asset/19.html",
			"file:///android_asset/20.html", "file:///android_asset/21.html", "file:///android_asset/22.html", "file:///android_asset/23.html",
			"file:///android_asset/24.html", "file:///android_asset/25.html", "file:///android_asset/26.html", "file:///android_asset/27.html",
			"file:///android_asset/28.html", "file:///android_asset/29.html", "file:///android_asset/30.html", "file:///android_asset/31.html",
			"file:///android_asset/32.html", "file:///android_asset/33.html", "file:///android_asset/34.html", "file:///android_asset/35.html",
			"file:///android_asset/36.html", "file:///android_asset/37.html", "file:///android_asset/38.html", "file:///android_asset/39.html",
			"file:///android_asset/40.html", "file:///android_asset/41.html", "file:///android_asset/42.html", "file:///android_asset/43.html",
			"file:///android_asset/44.html", "file:///android_asset/45.html", "file:///android_asset/46.html", "file:///android_asset/47.html",
			"file:///android_asset/48.html", "file:///android_asset/49.html", "file:///android_asset/50.html", "file:///android_asset/51.html",
			"file:///android_asset/52.html", "file:///android_asset/53.html", "file:///android_asset/54.html", "file:///android_asset/55.html",
			"file:///android_asset/56.html", "file:///android_asset/57.html", "file:///android_asset/58.html", "file:///android_asset/59.html",
			"file:///android_asset/60.html", "file:///android_asset/61.html", "file:///android_asset/62.html", "file:///android_asset/63.html",
			"file:///android_asset/64.html", "file:///android_asset/65.html", "file:///android_asset/66.html", "file:///android_asset/67.html",
			"file:///android_asset/68.html", "file:///android_asset/69.html", "file:///android_asset/70.html", "file:///android_asset/71.html",
			"file:///android_asset/72.html", "file:///android_asset/73.html", "file:///android_asset/74.html", "file:///android_asset/75.html",
			"file:///android_asset/76.html", "file:///android_asset/77.html", "file:///android_asset/78.html", "file:///android_asset/79.html",
			"file:///android_asset/80.html", };

	/**
	 * Row labels shown in the list. titles[i] is the heading for articleUrls[i], so inserting or
	 * removing an entry here must be mirrored there.
	 */
	private String[] titles = { "अद्भुत रहस्य: स्टोनहेंज के पत्थर", "बहुत कुछ छिपा है दिल्ली के दिल में",
			"सबसे पुरानी पहाड़ी का रहस्य", "एक अद्भुत रहस्य यन बि", "आत्मा का रहस्य", "जहां छुपा है अमीर होने का रहस्य",
			"इसे मौत का रास्ता कहते हैं", "शवों की दुर्दशा की हैरान कर देने वाली कहानी", "उसके सामने आते ही लोग सब कुछ भूल जाते हैं",
			"अजब है इन हजारों सीढ़ियों का तिलिस्म", "मकबरा खोजते समय घिर गए अलौकिक ताकतों से", "हटेगा 2 करोड़ साल पुरानी झील के रहस्य से पर्दा",
			"रहस्य और रोमांच से भरी हिमाचल प्रदेश की बेताल गुफा", "इस रहस्यमयी पहाड़ी में छिपी है मानव सभ्यता की अद्भुत कहानी",
			"कंकाल झील के रहस्\u200dय", "1000 साल पुराने इस किले से जुड़ी है रहस्य और रोमांच की अजब कहानी",
			"कुत्तों के नाम कर दी थी करोड़ों की जमीन", "चुनारगढ़ के किले में भी खजाने की खोज की उठी मांग",
			"इस मंदिर में पत्थर का बन जाता है इंसान", "कुटुमसर गुफाएं अद्भुत रहस्य", "भगवान ने दिया है इन पत्थरों को ऐसा वरदान",
			"भानगढ़ राजकुमारी के इश्क में पगलाए तांत्रिक के शाप से बर्बाद हो गया एक राज्य", "किले में हजारों औरतों ने खुद को जिंदा जला दिया",
			"गुफा में छुपा है लाखों-करोड़ टन सोना!", "नृत्यांगना को जब इस किले में किया गया कैद !", "पिता के दुश्मन की हो गई दीवानी",
			"पाताल में धंसता हुआ शिवलिंग", "रहस्य, रोमांच और कौतूहल से भरी 10 गुफाएं", "अद्भुत है महाशिवरात्रि व्रत का रहस्य एवं महत्व",
			"अजीबो-गरीब मंदिर", "बालक नहीं अजूबा कहिए", "बंदर भी लाइन मारते हैं महिलाओं पर", "चीखती सुनसान इमारतों का रहस्य",
			"अंगुलियां तुड़वा देती हैं चीनी महिलाएं", "महिलाओं को ही नहीं भारतीय देवियों को भी पसंद हैं हीरे-जवाहरात",
			"बच्ची के खाने में सिर्फ तीखी मिर्च", "हैरान कर सकती हैं यह पेंटिंग्स", "अजीबो-गरीब दुनिया की अजीब रेसिपी", "मकबरा खोजते समय घिर गए अलौकिक ताकतों से",
			"दुनिया का सबसे पुराना मंदिर", "समुद्र है रहस्यों की दुनिया", "क्\u200dया है कालिंजर के किले का रहस्\u200dय", "200 किलो का पत्थर हवा में कैसे झूल रहा है?",
			"रेगिस्तान की रेत में छिपा है पिरामिड का रहस्य", "बर्फ में दबे कंकालों का रहस्य", "दहशत का सबब बनी मिस्र की ‘ममी’", "रात होते ही जाग जाते हैं डेथ वैली के पत्थर",
			"2 करोड़ साल की झील से हटेगा रहस्य का पर्दा", "गाँधी परिवार का एक रोचक अद्भुत रहस्य", "अद्भुत रहस्यों से पूर्ण पृथ्वी पर कैसे हुई सृष्टि!",
			"अद्भुत बिल्व पत्रों का रहस्य", "प्रकृति का अद्भुत रहस्य", "अद्भुत रहस्यों से भरी है मप्र की जीवनरेखा", "रहस्य: ब्रह्माण्डीय ऊर्जा का", "अंकोरवॉट मंदिर का रहस्य",
			"मंदिर के गुंबद का रहस्य", "अद्भुत हैं छत्तीसगढ़ के प्रमुख ऐतिहासिक स्थल", "अमरनाथ के 2 कबूतरों का रहस्य! हो गए अमर", "चंद्रमा की धूल का रहस्य सुलझा",
			"देवताओं के विचित्र रूप का रहस्य", "टैरो के इतिहास और रहस्य", "पांच स्थान, जहां बसता है रहस्य खौफ का अद्भुत संसार!", "हिममानवों के रहस्यों से पर्दा उठाएगा चीन",
			"आत्मविकास सफलता का मुख्य रहस्य", "अफ्रीका के जंगल रहस्य और रोमांच से भरे हैं", "दो बार दफ़नाया गया था मुमताज़ को", "एक सुरंग ऎसी जहां होती है प्रेमी जोडे की मुराद पूरी",
			"भूत-प्रेतों से मिल सकते हैं आप", "मंदिर में मूरत ले रही है सांस", "इस देश में बहती है खून की नदी", "ग्यारह किलो का फूल", "हवा में लटक गया सालो पुराना चर्च", "इस देश में बहती है खून की नदी", "बच्चा जिसके शरीर के बाहर हैं दिल",
			"इंसान के सिर पर ही उगा सींग", "रेसिंग के कुछ दिलचस्\u200dप रहस्\u200dय", "अविज्ञात रहस्यों से भरापूरा संसार", "शिव के गले में मुण्ड माला का रहस्य", "बुजुर्ग की खुशी का रहस्य", "जानिए रहस्य क्यों धरा हनुमान जी ने पंचमुखी रूप" };

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);

		// The adapter takes its row count from these titles, not from articleUrls.
		adp = new SecondAdapter(getApplicationContext(), titles);
		list = findViewById(R.id.list123);

		// The adapter and the click listener are set before the ad code, so the list works even
		// when the ad block below throws.
		list.setAdapter(adp);
		list.setOnItemClickListener(this);

		// Any exception raised while creating or loading ads is caught and dropped, and the
		// activity stays open with only the list.
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdCodeConst.BANNER_AD_PUB_ID);

			// Add the AdView to the view hierarchy. The view will have no size
			// until the ad is loaded.
			RelativeLayout layout = findViewById(R.id.adView);
			layout.addView(adView);

			// One request object serves both the banner load and the interstitial load.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Start loading the ad in the background.
			adView.loadAd(adRequest);
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(AdCodeConst.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			// When the interstitial finishes loading, it is shown at once over this screen; the
			// isLoaded check confirms it is ready before show is called. Load failures are
			// ignored.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Only a view whose id is gift3 triggers anything; any other view passed in is ignored. For
	 * example, with no active connection a toast appears and AdGiftActivity is not started.
	 */
	public void gift(final View v) {
		if (v.getId() == R.id.gift3) {
			if (isOnline()) {
				startActivity(new Intent(SecondActivity.this, AdGiftActivity.class));
			} else {
				Toast.makeText(getApplicationContext(), "Please start internet connection.", Toast.LENGTH_SHORT).show();
			}
		}

	}

	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and the null check
		// turns that case into false.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		Intent showContent = new Intent(this, ForthActivity.class);
		// The URL travels under the extra key "jassy", so the receiving activity must read that
		// exact key.
		showContent.putExtra("jassy", articleUrls[position]);
		startActivity(showContent);
	}

}
