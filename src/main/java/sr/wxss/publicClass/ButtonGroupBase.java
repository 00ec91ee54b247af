package sr.wxss.publicClass;

/**
 * Plain holder for a button group's position, size, spacing and scale centre.
 */
public class ButtonGroupBase {
	public float weizhix,weizhiy; //按钮组位置
	public float height; //按钮组高度
	public float width; //按钮组ZUI宽度
	public float space; //按钮间隔
	public float scalePointX,scalePointY; //拉伸中心点
}
