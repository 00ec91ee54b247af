/*
 * Holds fixed per-level layout data as public static constants: nineteen point counts and nineteen
 * integer sequences, one of each for every stage named in the comments below, with no methods and
 * no state that changes.
 */
package sr.wxss.constant;

/**
 * Each map array except the eighteenth repeats the pattern 0,1,2,3 and then 0,1, giving six
 * entries; the eighteenth stops after 0,1,2.
 */
public class BackgroundMap {
	// 砖块阻挡点数据 相同元素代表阻挡为一体
	public static final int BackGroundPoint01 = 6;
	public static final int BackGroundPoint02 = 5;
	public static final int BackGroundPoint03 = 6;
	public static final int BackGroundPoint04 = 5;
	public static final int BackGroundPoint05 = 5;
	public static final int BackGroundPoint06 = 5;
	public static final int BackGroundPoint07 = 6;
	/**
	 * The 13th and 15th point values are the largest, at 8.
	 */
	public static final int BackGroundPoint08 = 6;
	public static final int BackGroundPoint09 = 6;
	public static final int BackGroundPoint10 = 7;
	public static final int BackGroundPoint11 = 6;
	public static final int BackGroundPoint12 = 5;
	public static final int BackGroundPoint13 = 8;
	public static final int BackGroundPoint14 = 6;
	public static final int BackGroundPoint15 = 8;
	public static final int BackGroundPoint16 = 7;
	public static final int BackGroundPoint17 = 6;
	/**
	 * The 18th and 19th values, 2 and 3, are the smallest; every other point value lies between 5
	 * and 8.
	 */
	public static final int BackGroundPoint18 = 2;
	public static final int BackGroundPoint19 = 3;

	// BOSS层
	public static final int [] BackGroundMap01={
		0,1,2,3,0,1
	};
	// 惊涛幻夜海
	public static final int [] BackGroundMap02={
		0,1,2,3,0,1
	};
	// 遗胜蜃楼
	public static final int [] BackGroundMap03={
		0,1,2,3,0,1
	};
	// 地火灼盾殿
	public static final int [] BackGroundMap04={
		0,1,2,3,0,1
	};
	// 冰剑葬雪庭
	public static final int [] BackGroundMap05={
		0,1,2,3,0,1
	};
	// 玄黄轮回河
	public static final int [] BackGroundMap06={
		0,1,2,3,0,1
	};
	// 都天虚灵界
	public static final int [] BackGroundMap07={
		0,1,2,3,0,1
	};
	// 阴阳魂界始祖冢
	public static final int [] BackGroundMap08={
		0,1,2,3,0,1
	};
	// 夜陨流星原
	public static final int [] BackGroundMap09={
		0,1,2,3,0,1
	};
	// 神落殉命渊
	public static final int [] BackGroundMap10={
		0,1,2,3,0,1
	};
	// 白虎魂殿祖庙
	public static final int [] BackGroundMap11={
		0,1,2,3,0,1
	};
	// 水瘴毒幽塘
	public static final int [] BackGroundMap12={
		0,1,2,3,0,1
	};
	// 迷毒苍蚀苑
	public static final int [] BackGroundMap13={
		0,1,2,3,0,1
	};
	// 煌天魂极阙
	public static final int [] BackGroundMap14={
		0,1,2,3,0,1
	};
	// 鸿蒙混沌界
	public static final int [] BackGroundMap15={
		0,1,2,3,0,1
	};
	// 神劫残梦墟
	public static final int [] BackGroundMap16={
		0,1,2,3,0,1
	};
	// 天罚赦罪塔
	public static final int [] BackGroundMap17={
		0,1,2,3,0,1
	};
	// 镇魂戮神台
	public static final int [] BackGroundMap18={
		0,1,2
	};
	// 云樊洛雪城
	public static final int [] BackGroundMap19={
		0,1,2,3,0,1
	};
}
