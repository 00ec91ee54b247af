/*
 * Shop panel content area; it passes the view and background bitmap to TanKuangViewNeiRong and
 * adds nothing.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewNeiRong;

public class ShopViewNeiRong extends TanKuangViewNeiRong{
	
	public ShopViewNeiRong(TanKuangView tanKuangView, Bitmap bmp_background) {
		super(tanKuangView, bmp_background);	
	}
}
