package com.garnorio.ccpay.bean;

/**
 * 游戏角色信息，由游戏通过 submitExtraData / pay4OLGame 提交。dataType：3 进入游戏，4 支付。
 */
public class PlayUserInfo {
    private int dataType;
    private int serverID;
    private String serverName;
    private String roleId;
    private String roleName;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
