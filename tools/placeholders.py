#!/usr/bin/python3
# Makes the placeholder art and sounds: one plain PNG per R.drawable name and one short silent WAV per
# R.raw name that the Java sources use, where the file is missing. Not part of the build.
# Needs Debian's python3-pil and fonts-wqy-microhei. Run from the project root: /usr/bin/python3 tools/placeholders.py
import colorsys, hashlib, os, re, wave
from PIL import Image, ImageDraw, ImageFont

RES = 'src/main/res'
FONT = '/usr/share/fonts/truetype/wqy/wqy-microhei.ttc'
ELEMENT = {'jin': (212, 175, 55), 'mu': (46, 139, 60), 'shui': (40, 90, 200), 'huo': (200, 50, 40), 'tu': (140, 95, 50)}
WORD = {'jin': '金', 'mu': '木', 'shui': '水', 'huo': '火', 'tu': '土'}
FIXED = {'touch_go_on': (0, 0, 0), 'player_skill_bingfeng': (150, 210, 255)}
# (pattern, width, height, shape, word); the first match wins. Shape: rect, oval, ring or veil (a see-through rect).
RULES = [
    # the pause screen is laid over the paused field
    (r'touch_go_on', 800, 480, 'veil', '点击屏幕继续'),
    (r'(mainview|storyview|helpview|aboutview)_background|checkpointview_background_|gameview_background_|laodview', 800, 480, 'rect', None),
    (r'mainview_button_start', 200, 64, 'rect', '开始游戏'), (r'mainview_button_help', 200, 64, 'rect', '帮助'),
    (r'mainview_button_about', 200, 64, 'rect', '关于'), (r'mainview_button_sound_on', 90, 56, 'rect', '声音开'),
    (r'mainview_button_sound_off', 90, 56, 'rect', '声音关'),
    (r'checkpointview_button_ditu', 90, 56, 'rect', '地图'), (r'checkpointview_button_jineng', 90, 56, 'rect', '技能'),
    (r'checkpointview_button_shangdian', 90, 56, 'rect', '商店'),
    (r'checkpoint_button_open', 64, 64, 'oval', None), (r'checkpoint_button_lock', 64, 64, 'oval', None),
    (r'checkpointview_ditu_background', 600, 260, 'ditu', None), (r'checkpoint_map_logo', 600, 60, 'rect', '选择地图'),
    (r'checkpoint_map_lock', 150, 150, 'rect', '未开启'), (r'checkpoint_map_xuanze', 170, 170, 'ring', None),
    (r'shopview_lable', 640, 40, 'rect', '商店'), (r'jinengview_lable', 640, 40, 'rect', '技能书'),
    (r'shopview_neirong_background1', 640, 380, 'rect', None),
    (r'shop_table_wuqi', 80, 36, 'rect', '武器'), (r'shop_table_fashi', 80, 36, 'rect', '法饰'),
    (r'shop_table_fuzhou', 80, 36, 'rect', '符咒'), (r'shop_table_chongwu', 80, 36, 'rect', '宠物'),
    (r'goumaijinbi', 170, 60, 'rect', '购买金币'), (r'^buy$', 520, 350, 'buy', None),
    (r'tangkuang_list_background01', 310, 90, 'rect', None),
    (r'shopview_list_state_yigoumai', 90, 28, 'rect', '已购买'), (r'shopview_list_state_yishiyong', 90, 28, 'rect', '已使用'),
    # WuQiIntroduction wraps its text at 1.6 times the picture's width: 280 keeps every text in two lines
    (r'shop_wuqi_jieshao_tupian_', 175, 80, 'oval', None), (r'shop_fuzhou_list_tupian_|shop_fashi_tupian_', 80, 80, 'oval', None),
    (r'_list_wenzi_', 150, 36, 'rect', 'name'), (r'title', 150, 32, 'rect', 'name'),
    (r'shopview_indrodiction_button_background', 120, 44, 'rect', None),
    (r'shopview_indrodiction_button_goumai', 80, 30, 'rect', '购买'), (r'shopview_indrodiction_button_shiyong', 80, 30, 'rect', '使用'),
    (r'shop_chongwu_button_jiefeng', 140, 50, 'rect', '解封宠物'),
    (r'gameview_ui_button_jinbi|gameview_jinbi_', 30, 30, 'oval', None), (r'gameview_ui_jinbi_', 24, 32, 'rect', 'digit'),
    (r'gameview_ui_button_', 64, 64, 'oval', 'element'), (r'gameview_ui_fuzhou_', 44, 44, 'rect', 'name'),
    (r'player_stand|player_move|gameview_npc', 60, 100, 'oval', None), (r'player_death', 100, 40, 'oval', None),
    (r'player_logo_', 22, 22, 'oval', 'element'), (r'player_skilleffect_', 12, 12, 'oval', None),
    (r'player_skill_effect_|player_skill_shui|player_skill_huo$', 24, 24, 'oval', None),
    (r'player_buff_', 70, 16, 'ring', None), (r'player_chongwu_', 40, 40, 'oval', None),
    (r'enemy_(shenlong|xuanming|xingtian|chiyou)_', 120, 160, 'oval', None), (r'enemy_flag_jingying', 30, 20, 'rect', '精'),
    (r'enemy_skill_', 40, 10, 'rect', None), (r'enemy_', 60, 90, 'oval', None),
    (r'gameview_jiaoxue_jiantou', 40, 50, 'rect', '↓'), (r'gameview_jiaoxue_quan', 80, 80, 'ring', None),
    (r'gameview_jiaoxue_wenzi', 200, 40, 'rect', '点击敌人施法'), (r'gameview_jiaoxue_xiangke', 300, 300, 'rect', '五行相克'),
    (r'gameview_trap', 70, 30, 'oval', None), (r'gameview_win', 400, 240, 'rect', '胜利'), (r'gameview_lose', 400, 240, 'rect', '失败'),
    (r'gameview_button_fuhuo', 110, 44, 'rect', '复活'), (r'gameview_button_fanhui', 110, 44, 'rect', '返回'),
    (r'player_skill_shandian|player_skill_guangshu', 120, 24, 'rect', None), (r'liuxinghuoyu_move', 40, 40, 'oval', None),
    (r'liuxinghuoyu_baozha|dilei_baozha', 100, 100, 'oval', None), (r'player_skill_taishan', 160, 120, 'rect', None),
    (r'player_skill_leiji', 40, 160, 'rect', None), (r'player_skill_(huoqiang|longjuanfeng)', 60, 120, 'oval', None),
    (r'player_skill_bingfeng', 200, 100, 'veil', None), (r'player_skill_tuci', 80, 40, 'rect', None),
    (r'player_skill_jian', 16, 40, 'rect', None), (r'player_skill_dilei', 30, 16, 'oval', None),
    (r'player_skill_', 30, 30, 'oval', None),
]
NAMES = {'wuqi': '武器', 'fashi': '法饰', 'fuzhou': '符咒', 'chongwu': '宠物', 'zhaodanjian': '照胆剑', 'chunyangjian': '纯阳剑',
         'qiushuijian': '秋水剑', 'pixiejian': '辟邪剑', 'wufangdanfu': '五方单符', 'sifaqingyun': '四法青云', 'bahuangliuhe': '八荒六合',
         'lingzhu': '灵珠', 'huichunyu': '回春玉', 'leihuoyin': '雷火印', 'xuanyuan': '玄元神符', 'minggui': '冥鬼', 'shensu': '神速',
         'sanqing': '三清', 'tiangang': '天罡', 'feishazoushi': '飞沙走石', 'bingfengwanli': '冰封万里', 'liuxinghuoyu': '流星火雨',
         'daofaziran': '道法自然', 'dadijinglei': '大地惊雷', 'mengdie': '梦蝶', 'huakui': '花魁', 'jinwu': '金乌', 'qingluan': '青鸾',
         'tianlong': '天龙'}


def colour(name):
    if name in FIXED:
        return FIXED[name]
    for key, rgb in ELEMENT.items():
        if re.search(r'_%s(_|$|\d)' % key, name):
            return rgb
    if name.endswith('_false') or 'lock' in name or name.endswith('sound_off'):
        return (90, 90, 90)
    if name.endswith('_true') or name.endswith('_open'):
        return (230, 160, 30)
    # each numbered background (an area of the field, a scene of level select) gets its own hue
    number = re.search(r'background_(\d+)$', name)
    if number:
        return tuple(int(c * 255) for c in colorsys.hsv_to_rgb(int(number.group(1)) / 4, 0.5, 0.5))
    # one colour per thing: the name without its frame number or action picks it
    key = re.sub(r'(_?\d+|_(stand|move|attack|down|hurt|death|jineng))$', '', name)
    h = hashlib.md5(key.encode()).digest()
    return (40 + h[0] % 150, 40 + h[1] % 150, 40 + h[2] % 150)


def word_for(name, word):
    if word == 'element':
        return WORD[name.rsplit('_', 1)[1]]
    if word == 'digit':
        return name[-1]
    if word == 'name':
        return next((NAMES[part] for part in reversed(name.split('_')) if part in NAMES), '')
    return word


def text(draw, box, word, size):
    font = ImageFont.truetype(FONT, size)
    l, t, r, b = draw.textbbox((0, 0), word, font=font)
    draw.text(((box[0] + box[2] - (r - l)) / 2 - l, (box[1] + box[3] - (b - t)) / 2 - t), word, font=font, fill=(255, 255, 255))


def png(name, path):
    for pattern, w, h, shape, word in RULES:
        if re.search(pattern, name):
            break
    else:
        raise SystemExit('no rule for ' + name)
    img = Image.new('RGBA', (w, h), (0, 0, 0, 0))
    draw = ImageDraw.Draw(img)
    rgb = colour(name)
    if shape == 'oval':
        draw.ellipse((0, 0, w - 1, h - 1), fill=rgb)
    elif shape == 'ring':
        draw.ellipse((0, 0, w - 1, h - 1), outline=rgb, width=max(3, min(w, h) // 8))
    elif shape == 'veil':
        draw.rectangle((0, 0, w - 1, h - 1), fill=rgb + (120,))
    else:
        draw.rectangle((0, 0, w - 1, h - 1), fill=rgb)
    if shape == 'ditu':
        # the three scene slots where CheckPointViewDiTu centres its lock and select ring
        for i, x in enumerate([3.9, 10.2, 16.4]):
            cx, cy = w * x / 20.4, h * 4.7 / 8.6
            draw.rectangle((cx - 70, cy - 70, cx + 70, cy + 70), fill=(60, 120, 80))
            text(draw, (cx - 70, cy - 70, cx + 70, cy + 70), '场景' + '一二三'[i], 32)
    if shape == 'buy':
        # the gold packs panel: ShopView's touch areas, relative to where TanKuangView draws it (120, 50)
        text(draw, (0, 0, 340, 350), '金币礼包', 32)
        draw.rectangle((425, 0, 505, 70), fill=(90, 90, 90))
        text(draw, (425, 0, 505, 70), '返回', 22)
        for i, (top, bottom) in enumerate([(60, 110), (120, 170), (180, 220), (230, 280), (290, 340)]):
            draw.rectangle((340, top, 425, bottom), fill=(230, 160, 30))
            text(draw, (340, top, 425, bottom), ['1万', '3万', '6万', '10万', '15万'][i], 20)
    word = word_for(name, word)
    if word:
        text(draw, (0, 0, w, h), word, int(min(h * 0.6, w * 0.8 / len(word))))
    img.save(path)


def wav(path):
    with wave.open(path, 'wb') as f:
        f.setnchannels(1)
        f.setsampwidth(1)
        f.setframerate(8000)
        f.writeframes(b'\x80' * 800)


uses = set()
for root, _, files in os.walk('src/main/java'):
    for f in files:
        uses |= set(re.findall(r'R\.(drawable|raw)\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
for kind, name in sorted(uses):
    if kind == 'drawable':
        path = '%s/drawable-nodpi/%s.png' % (RES, name)
        if not os.path.exists(path):
            png(name, path)
    else:
        path = '%s/raw/%s.wav' % (RES, name)
        if not os.path.exists(path):
            wav(path)
