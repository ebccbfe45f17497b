/*
 * Draws a 210 by 135 panel for one block at a fixed position, with two free-text boxes, a corner
 * button, a button_establecer, and a summary of values fetched from procedures every frame. The
 * layout and flow match GuiBloqueRxScreen, but the widgets go into the static map of
 * GuiBloqueTxMenu under their own keys. Each button press carries the block position and is
 * handled both by the server and locally. m_7856_ sets a keyboard-handler flag that m_7379_
 * clears.
 */
package bribetro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bribetro.BribetroMod;
import bribetro.network.GuiBloqueTxButtonMessage;
import bribetro.procedures.FuncionLabelBaudrateProcedure;
import bribetro.procedures.FuncionLabelClaveActivarProcedure;
import bribetro.procedures.FuncionLabelClaveApagarProcedure;
import bribetro.procedures.FuncionLabelEstadoProcedure;
import bribetro.procedures.FuncionLabelPuertoProcedure;
import bribetro.world.inventory.GuiBloqueTxMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiBloqueTxScreen extends AbstractContainerScreen<GuiBloqueTxMenu> {
	/**
	 * This is the same static map object as GuiBloqueTxMenu.guistate, shared by every instance of
	 * this screen.
	 */
	private final static HashMap<String, Object> guistate = GuiBloqueTxMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Activacion;
	EditBox Apagado;
	Button button_x;
	Button button_establecer;

	public GuiBloqueTxScreen(GuiBloqueTxMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. It also serves as the texture size in the background blit, so the
		// full image is mapped onto 210 by 135.
		this.f_97726_ = 210;
		this.f_97727_ = 135;
	}

	private static final ResourceLocation texture = new ResourceLocation("bribetro:textures/screens/gui_bloque_tx.png");

	/**
	 * The two text boxes are registered with m_7787_, so they are drawn here by hand, after super
	 * and the tooltips, which puts them on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		this.Activacion.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.Apagado.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Sets a white tint and turns blending on before binding the texture, and m_69461_ turns
		// blending off once the blit is done.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 closes the container before any box can use it. Otherwise Activacion is asked
	 * before Apagado, and a focused box's result is returned directly, so super only gets keys
	 * when neither box has focus.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (Activacion.m_93696_())
			return Activacion.m_7933_(key, scanCode, modifiers);
		if (Apagado.m_93696_())
			return Apagado.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Gives each text box one tick for every screen tick.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		Activacion.m_94120_();
		Apagado.m_94120_();
	}

	/**
	 * All positions are relative to the panel corner. Each value sits on its caption's row to the
	 * right, for example estado at (12,100) and its value at (51,100). The values are recomputed
	 * every frame; only the puerto and baudrate procedures ignore the block position.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_activacion"), 8, 5,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_apagado"), 110, 5,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_resumen"), 6, 70,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_clave_activar"), 12, 80,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_clave_apagar"), 12, 90,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_estado"), 12, 100,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_puerto"), 12, 110,
				-12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelClaveActivarProcedure.execute(x, y, z), 85, 80, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelClaveApagarProcedure.execute(x, y, z), 83, 90, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelEstadoProcedure.execute(x, y, z), 51, 100, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelPuertoProcedure.execute(), 51, 110, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_tx.label_baudrate"), 12, 120,
				-12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelBaudrateProcedure.execute(), 63, 120, -12829636);
	}

	/**
	 * Clears the keyboard-handler flag that m_7856_ sets, keeping the two calls paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Builds new widgets on each call and overwrites their guistate entries, so the map always
	 * holds the latest instances.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		Activacion = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 15, 90, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_tx.Activacion"));
		// The text limit is 32767 characters, and typed input is not filtered.
		Activacion.m_94199_(32767);
		guistate.put("text:Activacion", Activacion);
		this.m_7787_(this.Activacion);
		Apagado = new EditBox(this.f_96547_, this.f_97735_ + 110, this.f_97736_ + 15, 90, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_tx.Apagado"));
		Apagado.m_94199_(32767);
		guistate.put("text:Apagado", Apagado);
		this.m_7787_(this.Apagado);
		// At x offset 198 with width 20, the button spans 198 to 218 on a 210-wide panel. With a y
		// offset of -9 it sticks out 8 pixels to the right and 9 above.
		button_x = new Button(this.f_97735_ + 198, this.f_97736_ + -9, 20, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_tx.button_x"), e -> {
					// Id 0 (and id 1 for button_establecer) goes to the server with x, y and z,
					// and the same handler also runs on this client with the local player.
					BribetroMod.PACKET_HANDLER.sendToServer(new GuiBloqueTxButtonMessage(0, x, y, z));
					GuiBloqueTxButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
		// Placed below the text boxes: the boxes end at y offset 35 (15 plus a height of 20), and
		// this button starts at 40.
		button_establecer = new Button(this.f_97735_ + 70, this.f_97736_ + 40, 77, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_tx.button_establecer"), e -> {
					BribetroMod.PACKET_HANDLER.sendToServer(new GuiBloqueTxButtonMessage(1, x, y, z));
					GuiBloqueTxButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_establecer", button_establecer);
		this.m_142416_(button_establecer);
	}
}
