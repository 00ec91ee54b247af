/*
 * Returns a uniform scale for a bitmap: kind 0 takes the larger screen/bitmap ratio so one side
 * overflows, kind 1 the smaller so it fits, and any other kind returns 0.
 */
package sr.wxss.tool;

public class AdapScreen {
	
	public static float getScaleValue(float bitmapWidth,float bitmapHeight,float screenWidth,float screenHeight,int scaleKind) {
		float x,y,value=0;
		x=screenWidth/bitmapWidth;
		y=screenHeight/bitmapHeight;
		switch (scaleKind) {
		case 0:// 需要去掉一边绘制的时候用
			if(x>y)
			{
				value=x;
			}else {
				value=y;
			}
			break;
		case 1:// 需要完整绘制一张图的时候使用
			if(x<y)
			{
				value=x;
			}else {
				value=y;
			}
			break;

		default:
			break;
		}
		
		return value;
	}
	
}
