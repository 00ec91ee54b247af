/*
 * Draws a description block inside a popup: a label bitmap, a logo bitmap and wrapped white text.
 * The constructor only stores the popup, so the bitmaps, the text and the sizes must be set before
 * setPosition or myDraw. setPosition takes centre points and converts them to top-left corners,
 * except for the text's y, which is kept as its top edge.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;

public class TanKuangViewIntroduction {

	public float weizhix_logo,weizhiy_logo;
	public float widht_logo,height_logo;
	
	public float weizhix_lable,weizhiy_lable;
	public float width_lable,height_lable;
	
	public float weizhix_text,weizhiy_text;
	public float width_text,height_text;
	
	public Bitmap bmp_logo;
	public Bitmap bmp_lable;
	
	public String text_shuoMing;
	
	public TanKuangView tanKuangView;
	
	public TanKuangViewIntroduction(TanKuangView tanKuangView,int type){
		
		this.tanKuangView = tanKuangView;
		
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		
		canvas.drawBitmap(bmp_lable, weizhix_lable, weizhiy_lable, paint);
		canvas.drawBitmap(bmp_logo, weizhix_logo, weizhiy_logo, paint);
		
		// The text is laid out again on every draw at size 15, wrapped to width_text truncated to
		// an int.
		TextPaint textPaint = new TextPaint();
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(15);
		StaticLayout layout = new StaticLayout(text_shuoMing, textPaint, (int) width_text, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
		// Moves the origin so the layout starts at the text's corner; restore undoes this together
		// with the save above.
		canvas.translate(weizhix_text, weizhiy_text);
		layout.draw(canvas);
		
		canvas.restore();
	}
	
	public void setPosition(float weizhix_lable,float weizhiy_lable,float weizhix_logo,
			float weizhiy_logo,float weizhix_text,float weizhiy_text){
		// Turns a centre into a corner; for example, a centre x of 200 with width 100 gives 150.
		this.weizhix_lable = weizhix_lable - width_lable / 2.0f;
		this.weizhiy_lable = weizhiy_lable - height_lable / 2.0f;
		
		this.weizhix_logo = weizhix_logo - widht_logo / 2.0f;
		this.weizhiy_logo = weizhiy_logo - height_logo / 2.0f;
		
		this.weizhix_text = weizhix_text - width_text / 2.0f;
		this.weizhiy_text = weizhiy_text;
	}

	public void onTouchEvent(MotionEvent event) {
		
	}

	public void logic() {
		
	}
}
