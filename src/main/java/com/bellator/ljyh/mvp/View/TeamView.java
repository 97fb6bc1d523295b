/*
 * Four team-management callbacks that all take the same GsProbationaryLeader bean, so the method
 * called is what identifies which result arrived.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GsProbationaryLeader;

/**
 * 团队管理跳的那些
 */
public interface TeamView
{
    void SeniorHeadRegiment(GsProbationaryLeader bean);

    void Regimentalcommander(GsProbationaryLeader bean);

    void leaderarmygroup(GsProbationaryLeader bean);

    void Officialdelegation(GsProbationaryLeader bean);
}
