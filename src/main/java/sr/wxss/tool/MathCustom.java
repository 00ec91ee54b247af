package sr.wxss.tool;

public class MathCustom {

	/**
	 * 获取点（x2，y2）相对于点（x1，y1）的方向角度
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return 角度 范围在[-180,180]
	 */
	public static float getAngle(float x1,float y1,float x2,float y2) {
		 float dy = y2-y1;  
	     float dx = x2-x1;  
	     double length=Math.sqrt((Math.pow(dx, 2)+Math.pow(dy, 2)));
	     double cosAngle=dx/length;
	     double angle0=Math.acos(cosAngle);
	     // This converts radians to degrees. For example, dx=0 and dy=1 gives acos(0)=π/2, which
	     // is 90. Coincident points give 0/0 above, so the result is NaN.
	     float angle =180.0F / (float) (Math.PI / angle0);
	     if(dy<0)
	     {
	    	 angle=-angle;
	     }else if (dy==0) {
			 if(dx<0)
			 {
				 // 点2在点1的左边
				 angle=180;
			 }
		} 
		return angle;
	}
	
	public static final boolean isIntersectLineWithLine(int x1,int y1, int x2,int y2, int x3,int y3, int x4,int y4) 
	{ 
	long tmpLong1,tmpLong2; 
	// A quick rejection: the bounding boxes must overlap. Boxes that only touch still pass.
	if (max(x1,x2)<min(x3,x4)) // 两条线的最大坐标都小于最小坐标，说明两条线都在左或者下 
	return false; 
	if (max(x3,x4)<min(x1,x2)) 
	return false; 
	if (max(y1,y2)<min(y3,y4)) 
	return false; 
	if (max(y3,y4)<min(y1,y2)) 
	return false; 

	// Each pair of cross products must not have opposite signs. A zero product, from touching or
	// collinear ends, still counts as intersecting.
	tmpLong1=multiply(x3,y3,x2,y2,x1,y1); 
	tmpLong2=multiply(x2,y2,x4,y4,x1,y1); 
	if (tmpLong1*tmpLong2<0) // 异号说明两条线不相交 
	return false; 

	tmpLong1=multiply(x1,y1,x4,y4,x3,y3); 
	tmpLong2=multiply(x4,y4,x2,y2,x3,y3); 
	if (tmpLong1*tmpLong2<0) // 异号说明两条线不相交 
	return false; 

	return true; 
	} 

	private static final int max(int i, int j) 
	{
		return (i > j ? i : j);
	}

	private static final int min(int i, int j) 
	{
		return (i < j ? i : j);
	}

	private static final long multiply(int i, int j, int k, int l, int i1, int j1) {
		return (k - i) * (j1 - j) - (i1 - i) * (l - j);
	}
	
	/**
	 * 将输入整数字符串按位分解
	 * @param str 输入整数字符串
	 * @return 分解后的数据
	 */
	public static int[] splitNumer(String str)
	{
		int length=str.length();
		int[] tem=new int[length];
		int divisor=1;// 除数
		// divisor becomes 10^(length-1). For example, "305" gives 100 and then [3,0,5], and "007"
		// keeps its leading zeros as [0,0,7]. Text that is not an integer throws
		// NumberFormatException.
		for (int i = 0; i < length-1; i++) {
			divisor*=10;
		}
		int a=Integer.parseInt(str);
		for (int i = 0; i < length; i++) {
			tem[i]=a/divisor;
			a=a%divisor;
			divisor/=10;
		}
		return tem;
	}
	
	/**
	 * 获取点到线段的最短距离  (若点不在线段范围内，返回一个很大的值)
	 * @param x1 线段端点x坐标
	 * @param y1 线段端点Y坐标
	 * @param x2 线段端点x坐标
	 * @param y2 线段端点Y坐标
	 * @param x0 点坐标
	 * @param y0 点坐标
	 * @return 点到线段的距离
	 */
	public static float pointToLine(float x1,float y1,float x2,float y2,float x0,float y0)
	{
		float space=0;
		// 表示直线的三边线长
	    space = lineSpace(x1, y1, x2, y2);
	    float a = lineSpace(x1, y1, x0, y0);
	    float b = lineSpace(x2, y2, x0, y0);
	    
	    float c =0;
	    // This is an exact float comparison, so only points exactly on the segment return 0 here.
	    if(a+b==space)
	    {
	    	// 点在线段上
	    	c=0; 
	    	return c;
	    }
	    if (space <= 0.000001) 
	    {// 不是线段，是一个点
	        c = a;
	        return c;
	    }
	    // By the law of cosines, the angle at one endpoint is 90° or more. The foot of the
	    // perpendicular then falls outside the segment, and 10000 is returned as an out-of-range
	    // value.
	    if (b * b >= space * space + a * a) 
	    {
	        c = 10000;// 钝角，点不在线段范围内
	        return c;
	    }
	    if (a * a >= space * space + b * b) 
	    {// 钝角，点不在线段范围内
	        c = 10000;
	        return c;
	    }

	    float p = (space + a + b) / 2;// 半周长
	    float s = (float) Math.sqrt(p * (p - space) * (p - a) * (p - b));// 海伦公式求面积
	    // Height = 2·area/base. For example, the segment (0,0)-(4,0) with point (2,3) gives area 6
	    // and distance 3.
	    c = 2 * s / space;// 返回点到线的距离（利用三角形面积公式求高）
	    return c;
	}

	/**
	 * 计算两点之间的距离
	 * @param x1 点1坐标
	 * @param y1 点1坐标
	 * @param x2 点2坐标
	 * @param y2 点2坐标
	 * @return 两点之间的距离
	 */
	public static float lineSpace(float x1, float y1, float x2, float y2) {
	    float  lineLength=0;
	    lineLength = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2)
	            * (y1 - y2));
	    return lineLength;
	}
}
