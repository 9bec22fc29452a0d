package com.welsanix.vaultnft.teamHistory;

/**
 * One team member. The member's email serves as the id shown in the list and details dialog.
 */
public class ModelTeamHis {
    private String name, mail, status, selfBal, teamBal, joinDate, actDate, level, team;

    public ModelTeamHis(String name, String mail, String status, String selfBal, String teamBal,
                        String joinDate, String actDate, String level, String team) {
        this.name = name;
        this.mail = mail;
        this.status = status;
        this.selfBal = selfBal;
        this.teamBal = teamBal;
        this.joinDate = joinDate;
        this.actDate = actDate;
        this.level = level;
        this.team = team;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return mail;
    }

    public String getStatus() {
        return status;
    }

    public String getTopUpBalance() {
        return selfBal;
    }

    public String getTeamTopUp() {
        return teamBal;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getActivationDate() {
        return actDate;
    }

    public String getLevel() {
        return level;
    }

    public String getTeamType() {
        return team;
    }
}
