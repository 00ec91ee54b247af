/*
 * Builds the shop's list of nine charm rows for the third shop tab. The constructor loads a
 * picture bitmap and a text bitmap for each row. It wraps each pair in a ShopViewListElement with
 * a type from 1 to 9, flags it to show its number, and appends it to the inherited list_element.
 * It then sets each row's number from the integer saved in preferences for that type. Counts
 * therefore reflect the preferences at the moment the list is built.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

/**
 * Beyond its eighteen bitmap fields it holds no state of its own; rows, their types and their
 * numbers are all set up once in the constructor, and everything else the list does is inherited
 * from ShopViewList.
 */
public class FuZhouList extends ShopViewList{

	//构造方法
	public FuZhouList(TanKuangView tanKuangView,ShopView shopView){
		// Position, size and the shared row images come from ShopViewList, which reads
		// tanKuangView.neirong; ShopView builds neirong before creating any list.
		super(tanKuangView, shopView);

		//读取图片
		// ShopView builds a new FuZhouList on every switch to this tab, so all of these loads run
		// again each time.
		bmp_tupian_minggui = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_minggui);
		bmp_tupian_shensu = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_shensu);
		bmp_tupian_sanqing = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_sanqing);
		bmp_tupian_tiangang = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_tiangang);
		bmp_tupian_feishazoushi = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_feishazoushi);
		bmp_tupian_bingfengwanli = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_bingfengwanli);
		bmp_tupian_liuxinghuoyu = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_liuxinghuoyu);
		bmp_tupian_daofaziran = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_daofaziran);
		bmp_tupian_dadijinglei = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_tupian_dadijinglei);
		// The second set of nine loads are the text images, in the same order as the pictures
		// above, so the nth text image pairs with the nth picture in the rows below.
		bmp_wenzi_minggui = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_minggui);
		bmp_wenzi_shensu = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_shensu);
		bmp_wenzi_sanqing = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_sanqing);
		bmp_wenzi_tiangang = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_tiangang);
		bmp_wenzi_feishazoushi = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_feishazoushi);
		bmp_wenzi_bingfengwanli = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_bingfengwanli);
		bmp_wenzi_liuxinghuoyu = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_liuxinghuoyu);
		bmp_wenzi_daofaziran = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_daofaziran);
		bmp_wenzi_dadijinglei = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_fuzhou_list_wenzi_dadijinglei);

		//生成列表项
		ShopViewListElement element01 = new ShopViewListElement(this, 1, this.shopView);
		// Each row gets two content items owned by that row, the picture first and then the text
		// image; they use the bitmaps loaded above, so those loads must stay before this block.
		element01.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_minggui,element01));
		element01.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_minggui,element01));
		// Makes the row display its number field; the value itself is filled in by the preference
		// loop at the end, after all nine rows exist.
		element01.isDisPlayNumber = true;
		// Rows are appended in type order, so list_element position 0 holds type 1 and position 8
		// holds type 9.
		this.addElement(element01);//加入列表	
		
		//生成列表项
		ShopViewListElement element02 = new ShopViewListElement(this, 2, this.shopView);
		element02.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_shensu,element02));
		element02.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_shensu,element02));
		element02.isDisPlayNumber = true;
		this.addElement(element02);//加入列表	
		
		//生成列表项
		ShopViewListElement element03 = new ShopViewListElement(this, 3, this.shopView);
		element03.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_sanqing,element03));
		element03.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_sanqing,element03));
		element03.isDisPlayNumber = true;
		this.addElement(element03);//加入列表	
		
		//生成列表项
		ShopViewListElement element04 = new ShopViewListElement(this, 4, this.shopView);
		element04.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_tiangang,element04));
		element04.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_tiangang,element04));
		element04.isDisPlayNumber = true;
		this.addElement(element04);//加入列表	
		
		//生成列表项
		ShopViewListElement element05 = new ShopViewListElement(this, 5, this.shopView);
		element05.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_feishazoushi,element05));
		element05.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_feishazoushi,element05));
		element05.isDisPlayNumber = true;
		this.addElement(element05);//加入列表	
		
		//生成列表项
		ShopViewListElement element06 = new ShopViewListElement(this, 6, this.shopView);
		element06.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_bingfengwanli,element06));
		element06.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_bingfengwanli,element06));
		element06.isDisPlayNumber = true;
		this.addElement(element06);//加入列表

		//生成列表项
		ShopViewListElement element07 = new ShopViewListElement(this, 7, this.shopView);
		element07.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_liuxinghuoyu,element07));
		element07.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_liuxinghuoyu,element07));
		element07.isDisPlayNumber = true;
		this.addElement(element07);//加入列表	

		//生成列表项
		ShopViewListElement element08 = new ShopViewListElement(this, 8, this.shopView);
		element08.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_daofaziran,element08));
		element08.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_daofaziran,element08));
		element08.isDisPlayNumber = true;
		this.addElement(element08);//加入列表
		
		//生成列表项
		ShopViewListElement element09 = new ShopViewListElement(this, 9, this.shopView);
		// Type 9 is the last row; the switch below has a case for each type from 1 to 9, so a
		// tenth row would also need its own case and key or its number is never set here.
		element09.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_dadijinglei,element09));
		element09.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_dadijinglei,element09));
		element09.isDisPlayNumber = true;
		this.addElement(element09);//加入列表	

		
		//改变次数
		for(int i=0;i<this.list_element.size();i++){
			// Matches on the row's type rather than its loop position, so the counts stay right
			// even if rows are reordered; a type with no case is left unchanged.
			switch(this.list_element.get(i).type){
				// Each case reads that type's saved integer, with 0 when the key was never
				// written; for example, a type 3 row with type_sanqing stored as 2 gets number 2.
				// Renaming a key here would make that row read 0.
				case 1:this.list_element.get(i).number = MainActivity.preferences.getInt("type_mingGui", 0);break;
				case 2:this.list_element.get(i).number = MainActivity.preferences.getInt("type_shenSu", 0);break;
				case 3:this.list_element.get(i).number = MainActivity.preferences.getInt("type_sanqing", 0);break;
				case 4:this.list_element.get(i).number = MainActivity.preferences.getInt("type_tiangang", 0);break;
				case 5:this.list_element.get(i).number = MainActivity.preferences.getInt("type_feishazoushi", 0);break;
				case 6:this.list_element.get(i).number = MainActivity.preferences.getInt("type_bingfengwanli", 0);break;
				case 7:this.list_element.get(i).number = MainActivity.preferences.getInt("type_liuxinghuoyu", 0);break;
				case 8:this.list_element.get(i).number = MainActivity.preferences.getInt("type_daofaziran", 0);break;
				case 9:this.list_element.get(i).number = MainActivity.preferences.getInt("type_dadijinglei", 0);break;
			}
		}
	}	

	//图片资源
	public Bitmap bmp_tupian_minggui,bmp_tupian_shensu,bmp_tupian_sanqing,bmp_tupian_tiangang;
	public Bitmap bmp_tupian_feishazoushi,bmp_tupian_bingfengwanli,bmp_tupian_liuxinghuoyu;
	public Bitmap bmp_tupian_daofaziran,bmp_tupian_dadijinglei;
	public Bitmap bmp_wenzi_minggui,bmp_wenzi_shensu,bmp_wenzi_sanqing,bmp_wenzi_tiangang;
	public Bitmap bmp_wenzi_feishazoushi,bmp_wenzi_bingfengwanli,bmp_wenzi_liuxinghuoyu;
	public Bitmap bmp_wenzi_daofaziran,bmp_wenzi_dadijinglei;
	
}
