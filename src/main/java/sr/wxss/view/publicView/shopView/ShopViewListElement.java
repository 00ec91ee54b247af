/*
 * A shop list row that keeps TanKuangViewListElement's drawing, movement and logic, and adds an
 * optional count line, "数量：" plus the number, drawn at 1.5 times the current text size when
 * isDisPlayNumber is set.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElement;

public class ShopViewListElement extends TanKuangViewListElement{
	//商店界面对象
	public ShopView shopView;
	//构造器
	public ShopViewListElement(TanKuangViewList list, int type, ShopView shopView) {
		super(list, type);
		//获取商店界面对象的引用
		this.shopView = shopView;
		//设置状态
		setState();
	}
	
	//绘制自己
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		//判断是否显示数值
		if(this.isDisPlayNumber){
			//设置字体
			paint.setTextSize(paint.getTextSize() *1.5f);
			//绘制字体
			canvas.drawText("数量：" + this.number, this.weizhix_number, this.weizhiy_number, paint);
			//重置属性
			paint.reset();
		}
	}
	//改变某一帧y坐标位置
	public void moveInY(float distance) {
		super.moveInY(distance);
	}
	//逻辑运算
	public void logic() {
		// Parent logic runs before the count position is derived from weizhix, weizhiy and the
		// real size: 30% across and 85% down the row.
		super.logic();
		//数值显示坐标
		weizhix_number = weizhix + width_real * 0.3f;
		weizhiy_number = weizhiy + height_real * 0.85f;
	}
	//设置信息
	public void setState() {
		
	}
}
