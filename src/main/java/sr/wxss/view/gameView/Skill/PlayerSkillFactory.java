/*
 * Turns the player's collected skill logos into a skill. createSkill reads list_skillLogo and
 * copies up to four logo types into skillNomber01 to skillNomber04, zeroing the unused slots. It
 * then picks a Skill subclass from the logo count, whether all logos match, and which types appear
 * in which order. Where a level argument is passed, it equals the logo count. Most results go
 * through player0.addSkill, but SkillFactoryCreateJian and SkillFactoryCreateDiLei are only
 * constructed and their instance is not kept here, so anything they add must come from their
 * constructors. Combinations that the switches don't list add nothing.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.view.gameView.player.Player;

/**
 * 工厂模式
 * 
 *
 */
public class PlayerSkillFactory {

	/**
	 * 根据玩家收集的技能标志组合生产技能
	 */
	public static void createSkill(Player player0) {
		// skillCount is set from the list size before any branch. A size of 0 or above 4 still
		// updates it, but falls to the default below, leaving skillNomber01 to 04 with their
		// previous values and adding no skill.
		player0.skillCount = player0.list_skillLogo.size();
		// Each case first records the logo types, then checks whether all logos share one type. If
		// they do, the repetition table applies; otherwise a combination table keyed by the first
		// logo is used.
		switch (player0.skillCount) {
		case 1:
			// 单层技能
			player0.skillNomber01 = player0.list_skillLogo.get(0).type;
			// 初始化为0
			player0.skillNomber02 = 0;
			player0.skillNomber03 = 0;
			player0.skillNomber04 = 0;

			// 生产技能//只有一个技能
			switch (player0.skillNomber01) {
			case 1:
				Skill m_skill = new SkillFu(player0, Skill.typeAttr_jin, 1);
				player0.addSkill(m_skill);
				break;
			case 2:
				Skill m_skill2 = new SkillFu(player0, Skill.typeAttr_mu, 1);
				player0.addSkill(m_skill2);
				break;
			case 3:
				Skill m_skill3 = new SkillFu(player0, Skill.typeAttr_shui, 1);
				player0.addSkill(m_skill3);
				break;
			case 4:
				Skill m_skill4 = new SkillFu(player0, Skill.typeAttr_huo, 1);
				player0.addSkill(m_skill4);
				break;
			case 5:
				Skill m_skill5 = new SkillFu(player0, Skill.typeAttr_tu, 1);
				player0.addSkill(m_skill5);
				break;
			default:
				break;
			}
			break;
		case 2:
			// 双层技能
			player0.skillNomber01 = player0.list_skillLogo.get(0).type;
			player0.skillNomber02 = player0.list_skillLogo.get(1).type;
			// Unused slots are reset to 0 so that values from an earlier, longer list are not
			// kept.
			player0.skillNomber03 = 0;
			player0.skillNomber04 = 0;
			if (player0.skillNomber01 == player0.skillNomber02) {
				// 同一技能 重复度2
				switch (player0.skillNomber01) {
				case 1:
					Skill m_skill = new SkillLeiDian(player0, 2);
					player0.addSkill(m_skill);
					break;
				case 2:
					Skill m_skill2 = new SkillTuCi(player0, 0, 2);
					player0.addSkill(m_skill2);
					break;
				case 3:
					Skill m_skill3 = new SkillPenShe(player0, Skill.typeAttr_shui, 2);
					player0.addSkill(m_skill3);
					break;
				case 4:
					Skill m_skill4 = new SkillPenShe(player0, Skill.typeAttr_huo, 2);
					player0.addSkill(m_skill4);
					break;
				case 5:
					Skill m_skill5 = new SkillFeiShi(player0, 0, 2);
					player0.addSkill(m_skill5);
					break;
				default:
					break;
				}
				// This break leaves the outer switch, so the two-logo case never runs on into the
				// three-logo case.
				break;
			} else {
				// 遍历生产
				switch (player0.skillNomber01) {
				case 1:
					// 剑
					switch (player0.skillNomber02) {
					case 3:
						// The factory object is dropped right away; this method makes no addSkill
						// call for it.
						new SkillFactoryCreateJian(player0, 2);
						break;
					case 5:
						new SkillFactoryCreateDiLei(player0, 2);
						break;

					default:
						break;
					}
					break;
				case 2:
					switch (player0.skillNomber02) {
					case 3:
						Skill m_skill1 = new SkillGuangShu(player0, Skill.typeAttr_jin, 2);
						player0.addSkill(m_skill1);
						break;
					case 4:
						Skill m_skill2 = new SkillTuCi(player0, Skill.typeAttr_jin, 2);
						player0.addSkill(m_skill2);
						break;
					default:
						break;
					}
					break;
				case 3:
					switch (player0.skillNomber02) {
					case 1:
						new SkillFactoryCreateJian(player0, 2);
						break;
					case 2:
						Skill m_skill2 = new SkillGuangShu(player0, Skill.typeAttr_jin, 2);
						player0.addSkill(m_skill2);
						break;
					default:
						break;
					}
					break;
				case 4:
					switch (player0.skillNomber02) {
					case 2:
						Skill m_skill2 = new SkillTuCi(player0, Skill.typeAttr_jin, 2);
						player0.addSkill(m_skill2);
						break;
					case 5:
						Skill m_skill4 = new SkillFeiShi(player0, Skill.typeAttr_jin, 2);
						player0.addSkill(m_skill4);
						break;
					default:
						break;
					}
					break;
				case 5:
					switch (player0.skillNomber02) {
					case 1:
						new SkillFactoryCreateDiLei(player0, 2);
						break;
					case 4:
						Skill m_skill3 = new SkillFeiShi(player0, Skill.typeAttr_jin, 2);
						player0.addSkill(m_skill3);
						break;
					default:
						break;
					}
					break;

				default:
					break;
				}
				break;
			}

		case 3:
			// 三层技能
			player0.skillNomber01 = player0.list_skillLogo.get(0).type;
			player0.skillNomber02 = player0.list_skillLogo.get(1).type;
			player0.skillNomber03 = player0.list_skillLogo.get(2).type;
			player0.skillNomber04 = 0;
			// Three logos only count as repetition when all three match; a pair plus a different
			// type, such as 2,2,4, goes to the combination table instead.
			if (player0.skillNomber01 == player0.skillNomber02 && player0.skillNomber02 == player0.skillNomber03) {
				// 同一技能 重复度3
				switch (player0.skillNomber01) {
				case 1:
					Skill m_skill = new SkillLeiDian(player0, 3);
					player0.addSkill(m_skill);
					break;
				case 2:
					Skill m_skill2 = new SkillTuCi(player0, 0, 3);
					player0.addSkill(m_skill2);
					break;
				case 3:

					Skill m_skill3 = new SkillPenShe(player0, Skill.typeAttr_shui, 3);
					player0.addSkill(m_skill3);
					break;
				case 4:
					Skill m_skill4 = new SkillPenShe(player0, Skill.typeAttr_huo, 3);
					player0.addSkill(m_skill4);
					break;
				case 5:
					Skill m_skill5 = new SkillFeiShi(player0, 0, 3);
					player0.addSkill(m_skill5);
					break;
				default:
					break;
				}
				break;
			} else {
				// 优先排查凑单
				switch (player0.skillNomber01) {
				case 1:
					switch (player0.skillNomber02) {
					case 3:// 电剑
						switch (player0.skillNomber03) {
						case 3:
							new SkillFactoryCreateJian(player0, 3);
							break;
						case 1:
							new SkillFactoryCreateJian(player0, 3);
							break;
						default:
							break;
						}
						break;
					case 5:
						switch (player0.skillNomber03) {
						case 5:
							new SkillFactoryCreateDiLei(player0, 3);
							break;
						case 1:
							new SkillFactoryCreateDiLei(player0, 3);
							break;
						default:
							break;
						}
						break;
					case 1:
						switch (player0.skillNomber03) {
						case 5:
							new SkillFactoryCreateDiLei(player0, 3);
							break;
						case 3:
							new SkillFactoryCreateJian(player0, 3);
							break;
						default:
							break;
						}
						break;
					default:
						break;
					}
					break;
				case 2:
					switch (player0.skillNomber02) {
					case 3:
						switch (player0.skillNomber03) {
						case 2:
							// 光束
							Skill skill_guangShu = new SkillGuangShu(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_guangShu);
							break;
						case 3:
							Skill skill_guangShu2 = new SkillGuangShu(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_guangShu2);
							break;

						default:
							break;
						}
						break;
					case 4:
						switch (player0.skillNomber03) {
						case 4:
							Skill skill_tuci = new SkillTuCi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_tuci);
							break;
						case 2:
							Skill skill_tuci_1 = new SkillTuCi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_tuci_1);
							break;

						default:
							break;
						}
						break;
					case 2:
						switch (player0.skillNomber03) {
						case 3:
							Skill skill_guangshu2 = new SkillGuangShu(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_guangshu2);
							break;
						case 4:
							Skill skill_tuci2 = new SkillTuCi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_tuci2);
							break;

						default:
							break;
						}
						break;
					default:
						break;
					}
					break;
				case 3:
					switch (player0.skillNomber02) {
					case 1:
						switch (player0.skillNomber03) {
						case 3:
							new SkillFactoryCreateJian(player0, 3);
							break;
						case 1:
							new SkillFactoryCreateJian(player0, 3);
							break;
						default:
							break;
						}
						break;
					case 2:
						switch (player0.skillNomber03) {
						case 3:
							Skill skill_guangshu = new SkillGuangShu(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_guangshu);
							break;
						case 2:
							Skill skill_guangshu2 = new SkillGuangShu(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_guangshu2);
							break;
						default:
							break;
						}
						break;
					case 3:
						switch (player0.skillNomber03) {
						case 2:
							Skill skill_guangshu = new SkillGuangShu(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_guangshu);
							break;
						case 1:
							new SkillFactoryCreateJian(player0, 3);
							break;
						default:
							break;
						}
						break;

					default:
						break;
					}
					break;
				case 4:
					switch (player0.skillNomber02) {
					case 2:
						switch (player0.skillNomber03) {
						case 4:
							Skill skill_tuci = new SkillTuCi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_tuci);
							break;
						case 2:
							Skill skill_tuci2 = new SkillTuCi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_tuci2);
							break;
						default:
							break;
						}
						break;
					case 5:
						switch (player0.skillNomber03) {
						// Case 5 has no body and runs into case 4, so 4,5,5 and 4,5,4 both give
						// level-3 SkillFeiShi.
						case 5:
						case 4:
							Skill skill_feishi = new SkillFeiShi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_feishi);
							break;
						case 1:
							Skill skill_chuansong = new SkillChuanSong(player0);
							player0.addSkill(skill_chuansong);
							break;
						default:
							break;
						}
						break;
					case 4:
						switch (player0.skillNomber03) {
						case 2:
							Skill skill_tuci = new SkillTuCi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill_tuci);
							break;
						case 5:
							Skill skillfeishi = new SkillFeiShi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skillfeishi);
							break;

						default:
							break;
						}
						break;
					default:
						break;
					}
					break;
				case 5:

					switch (player0.skillNomber02) {
					case 1:
						switch (player0.skillNomber03) {
						case 5:
							new SkillFactoryCreateDiLei(player0, 3);
							break;
						case 3:
							Skill skillFly = new SkillXingWenShu(player0);
							player0.addSkill(skillFly);
							break;
						case 1:
							new SkillFactoryCreateDiLei(player0, 3);
							break;
						default:
							break;
						}
						break;
					case 5:
						switch (player0.skillNomber03) {
						case 4:
							Skill skillFly2 = new SkillFeiShi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skillFly2);
							break;
						case 1:
							new SkillFactoryCreateDiLei(player0, 3);
							break;
						default:
							break;
						}
						break;
					case 4:
						switch (player0.skillNomber03) {
						case 5:
							Skill skill1 = new SkillFeiShi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill1);
							break;
						case 4:
							Skill skill2 = new SkillFeiShi(player0, Skill.typeAttr_jin, 3);
							player0.addSkill(skill2);
							break;
						default:
							break;
						}
						break;
					default:
						break;
					}

				// The case 5 branch above has no break and runs on into this default, which only
				// breaks, so nothing more happens.
				default:
					break;
				}

			}

			break;
		case 4:
			player0.skillNomber01 = player0.list_skillLogo.get(0).type;
			player0.skillNomber02 = player0.list_skillLogo.get(1).type;
			player0.skillNomber03 = player0.list_skillLogo.get(2).type;
			player0.skillNomber04 = player0.list_skillLogo.get(3).type;
			// Four matching logos use the repetition table at level 4. Otherwise, each first type
			// has one exact sequence that gives a unique skill, followed by two tests on the other
			// three logos.
			if (player0.skillNomber01 == player0.skillNomber02 && player0.skillNomber02 == player0.skillNomber03
					&& player0.skillNomber03 == player0.skillNomber04) {
				// 同一技能 重复度4
				switch (player0.skillNomber01) {
				case 1:
					Skill m_skill_leidian = new SkillLeiDian(player0, 4);
					player0.addSkill(m_skill_leidian);
					break;
				case 2:
					Skill m_skill_tuci = new SkillTuCi(player0, 0, 4);
					player0.addSkill(m_skill_tuci);
					break;
				case 3:
					Skill m_skill_penshe = new SkillPenShe(player0, Skill.typeAttr_shui, 4);
					player0.addSkill(m_skill_penshe);
					break;
				case 4:
					Skill m_skill_penshe2 = new SkillPenShe(player0, Skill.typeAttr_huo, 4);
					player0.addSkill(m_skill_penshe2);
					break;
				case 5:
					Skill m_skill_feishi = new SkillFeiShi(player0, 0, 4);
					player0.addSkill(m_skill_feishi);
					break;
				default:
					break;
				}
				break;
			} else {
				// 生产技能
				switch (player0.skillNomber01) {
				case 1:
					// An exact 1,5,5,1 gives SkillWuLeiHongDing. The break inside the if leaves
					// the switch on skillNomber01, so the later tests are skipped, even though
					// 1,5,5,1 would also pass the DiLei test.
					if (player0.skillNomber02 == 5) {
						if (player0.skillNomber03 == 5) {
							if (player0.skillNomber04 == 1) {
								Skill skill_wuleikongdding = new SkillWuLeiHongDing(player0);
								player0.addSkill(skill_wuleikongdding);
								break;
							}
						}
					}
					// This passes only when none of the other three logos is 2, 4 or 5, so among
					// types 1 to 5 they are all 1 or 3; for example, 1,3,1,3 gives level-4 Jian.
					if (player0.skillNomber02 != 4 && player0.skillNomber02 != 5 && player0.skillNomber02 != 2
							&& player0.skillNomber03 != 4 && player0.skillNomber03 != 5 && player0.skillNomber03 != 2
							&& player0.skillNomber04 != 4 && player0.skillNomber04 != 5 && player0.skillNomber04 != 2) {
						new SkillFactoryCreateJian(player0, 4);
						break;
					}

					// Reached only after the Jian test failed; it passes when the other three are
					// all 1 or 5 among types 1 to 5. For example, 1,5,1,1 gives level-4 DiLei,
					// while 1,3,5,1 fails both tests and adds nothing.
					if (player0.skillNomber02 != 4 && player0.skillNomber02 != 3 && player0.skillNomber02 != 2
							&& player0.skillNomber03 != 4 && player0.skillNomber03 != 3 && player0.skillNomber03 != 2
							&& player0.skillNomber04 != 4 && player0.skillNomber04 != 3 && player0.skillNomber04 != 2) {
						// 生产地雷
						new SkillFactoryCreateDiLei(player0, 4);
					}
					break;
				case 2:
					// The same pattern for first type 2: an exact 2,4,4,2 gives
					// SkillFengJuanCanYun, other logos all 2 or 3 give GuangShu, and all 2 or 4
					// give TuCi.
					if (player0.skillNomber02 == 4) {
						if (player0.skillNomber03 == 4) {
							if (player0.skillNomber04 == 2) {
								Skill skill_feng = new SkillFengJuanCanYun(player0);
								player0.addSkill(skill_feng);
								break;
							}
						}
					}
					if (player0.skillNomber02 != 5 && player0.skillNomber02 != 4 && player0.skillNomber02 != 1
							&& player0.skillNomber03 != 5 && player0.skillNomber03 != 4 && player0.skillNomber03 != 1
							&& player0.skillNomber04 != 5 && player0.skillNomber04 != 4 && player0.skillNomber04 != 1) {
						Skill m_skill = new SkillGuangShu(player0, Skill.typeAttr_jin, 4);
						player0.addSkill(m_skill);
						break;
					}

					if (player0.skillNomber02 != 1 && player0.skillNomber02 != 5 && player0.skillNomber02 != 3
							&& player0.skillNomber03 != 1 && player0.skillNomber03 != 5 && player0.skillNomber03 != 3
							&& player0.skillNomber04 != 1 && player0.skillNomber04 != 5 && player0.skillNomber04 != 3) {
						Skill m_skill = new SkillTuCi(player0, Skill.typeAttr_jin, 4);
						player0.addSkill(m_skill);
						break;
					}
					break;
				case 3:
					// First type 3: an exact 3,1,1,3 gives SkillBingFengWanLi, others all 1 or 3
					// give Jian, and all 2 or 3 give GuangShu. For example, 3,2,3,2 fails the
					// first test and passes the second.
					if (player0.skillNomber02 == 1) {
						if (player0.skillNomber03 == 1) {
							if (player0.skillNomber04 == 3) {
								Skill skill_bing = new SkillBingFengWanLi(player0);
								player0.addSkill(skill_bing);
								break;
							}
						}
					}

					if (player0.skillNomber02 != 4 && player0.skillNomber02 != 5 && player0.skillNomber02 != 2
							&& player0.skillNomber03 != 4 && player0.skillNomber03 != 5 && player0.skillNomber03 != 2
							&& player0.skillNomber04 != 4 && player0.skillNomber04 != 5 && player0.skillNomber04 != 2) {
						new SkillFactoryCreateJian(player0, 4);
						break;
					}
					if (player0.skillNomber02 != 5 && player0.skillNomber02 != 4 && player0.skillNomber02 != 1
							&& player0.skillNomber03 != 5 && player0.skillNomber03 != 4 && player0.skillNomber03 != 1
							&& player0.skillNomber04 != 5 && player0.skillNomber04 != 4 && player0.skillNomber04 != 1) {
						Skill skill = new SkillGuangShu(player0, Skill.typeAttr_jin, 4);
						player0.addSkill(skill);
						break;
					}

					break;
				case 4:
					// First type 4: an exact 4,5,5,4 gives SkillJieYanLiaoYuan, others all 2 or 4
					// give TuCi, and all 4 or 5 give FeiShi.
					if (player0.skillNomber02 == 5) {
						if (player0.skillNomber03 == 5) {
							if (player0.skillNomber04 == 4) {
								Skill skill_tanyan = new SkillJieYanLiaoYuan(player0);
								player0.addSkill(skill_tanyan);
								break;
							}
						}
					}
					if (player0.skillNomber02 != 1 && player0.skillNomber02 != 5 && player0.skillNomber02 != 3
							&& player0.skillNomber03 != 1 && player0.skillNomber03 != 5 && player0.skillNomber03 != 3
							&& player0.skillNomber04 != 1 && player0.skillNomber04 != 5 && player0.skillNomber04 != 3) {
						Skill m_skill = new SkillTuCi(player0, Skill.typeAttr_jin, 4);
						player0.addSkill(m_skill);
						break;
					}
					if (player0.skillNomber02 != 1 && player0.skillNomber02 != 2 && player0.skillNomber02 != 3
							&& player0.skillNomber03 != 1 && player0.skillNomber03 != 2 && player0.skillNomber03 != 3
							&& player0.skillNomber04 != 1 && player0.skillNomber04 != 2 && player0.skillNomber04 != 3) {
						Skill m_skill = new SkillFeiShi(player0, Skill.typeAttr_jin, 4);
						player0.addSkill(m_skill);
						break;
					}
					break;
				case 5:
					// First type 5: an exact 5,1,1,5 gives SkillTaiShanYaDing, others all 4 or 5
					// give FeiShi, and all 1 or 5 give DiLei.
					if (player0.skillNomber02 == 1) {
						if (player0.skillNomber03 == 1) {
							if (player0.skillNomber04 == 5) {
								Skill skill_shanya = new SkillTaiShanYaDing(player0);
								player0.addSkill(skill_shanya);
								break;
							}
						}
					}

					if (player0.skillNomber02 != 1 && player0.skillNomber02 != 2 && player0.skillNomber02 != 3
							&& player0.skillNomber03 != 1 && player0.skillNomber03 != 2 && player0.skillNomber03 != 3
							&& player0.skillNomber04 != 1 && player0.skillNomber04 != 2 && player0.skillNomber04 != 3) {
						Skill m_skill = new SkillFeiShi(player0, Skill.typeAttr_jin, 4);
						player0.addSkill(m_skill);
						break;
					}
					if (player0.skillNomber02 != 4 && player0.skillNomber02 != 3 && player0.skillNomber02 != 2
							&& player0.skillNomber03 != 4 && player0.skillNomber03 != 3 && player0.skillNomber03 != 2
							&& player0.skillNomber04 != 4 && player0.skillNomber04 != 3 && player0.skillNomber04 != 2) {
						new SkillFactoryCreateDiLei(player0, 4);
						break;
					}

					break;

				default:
					break;
				}
				break;
			}

		default:
			break;
		}
	}

}
